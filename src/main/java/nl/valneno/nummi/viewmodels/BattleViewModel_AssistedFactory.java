/*
 * Creates BattleViewModel instances from a BattleController provider and ignores the
 * SavedStateHandle argument.
 */
package nl.valneno.nummi.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.valneno.nummi.controllers.BattleController;

public final class BattleViewModel_AssistedFactory implements ViewModelAssistedFactory<BattleViewModel> {
  private final Provider<BattleController> battleController;

  @Inject
  BattleViewModel_AssistedFactory(Provider<BattleController> battleController) {
    this.battleController = battleController;
  }

  @Override
  public BattleViewModel create(SavedStateHandle handle) {
    // BattleController is fetched at the moment of each call, so the provider's binding decides
    // whether battle view models share one controller.
    return new BattleViewModel(battleController.get());
  }
}
