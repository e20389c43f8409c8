/*
 * Declares the Dagger component tree for the app. A singleton application component sits at the
 * root, with service and activity-retained subcomponents under it. An activity subcomponent sits
 * under the retained one, fragment and view subcomponents under the activity, and a
 * view-with-fragment subcomponent under the fragment. Each parent reaches its child through a
 * small module that names the child in subcomponents and binds the child's Builder to the matching
 * Hilt builder interface, so component managers can ask the parent for a builder by that
 * interface. A child sees every binding of its ancestors, so the component a module is listed on
 * decides how long what it provides lives.
 */
package nl.valneno.nummi;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import nl.valneno.nummi.fragments.AccountFragment_GeneratedInjector;
import nl.valneno.nummi.fragments.AddFriendFragment_GeneratedInjector;
import nl.valneno.nummi.fragments.BattleFragment_GeneratedInjector;
import nl.valneno.nummi.fragments.BlockUserFragment_GeneratedInjector;
import nl.valneno.nummi.fragments.ChatFragment_GeneratedInjector;
import nl.valneno.nummi.fragments.EditBackgroundFragment_GeneratedInjector;
import nl.valneno.nummi.fragments.EmailLoginBottomSheetFragment_GeneratedInjector;
import nl.valneno.nummi.fragments.FacebookFriendsFragment_GeneratedInjector;
import nl.valneno.nummi.fragments.FriendsFragment_GeneratedInjector;
import nl.valneno.nummi.fragments.GameFragment_GeneratedInjector;
import nl.valneno.nummi.fragments.GameStartFragment_GeneratedInjector;
import nl.valneno.nummi.fragments.GamesFragment_GeneratedInjector;
import nl.valneno.nummi.fragments.ImportContactsFragment_GeneratedInjector;
import nl.valneno.nummi.fragments.InviteMailFragment_GeneratedInjector;
import nl.valneno.nummi.fragments.LoginFragment_GeneratedInjector;
import nl.valneno.nummi.fragments.OptionsFragment_GeneratedInjector;
import nl.valneno.nummi.fragments.PasswordResetFragment_GeneratedInjector;
import nl.valneno.nummi.fragments.ProfileDetailFragment_GeneratedInjector;
import nl.valneno.nummi.fragments.SearchFriendFragment_GeneratedInjector;
import nl.valneno.nummi.fragments.SignupFragment_GeneratedInjector;
import nl.valneno.nummi.fragments.SuggestionBottomSheetFragment_GeneratedInjector;
import nl.valneno.nummi.fragments.WelcomeFragment_GeneratedInjector;
import nl.valneno.nummi.modules.FacebookModule;
import nl.valneno.nummi.modules.FirebaseModule;
import nl.valneno.nummi.modules.ServiceModule;
import nl.valneno.nummi.modules.SingletonModule;
import nl.valneno.nummi.viewmodels.AccountViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.AddFriendActivityViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.AddFriendViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.AvatarViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.BattleViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.BlockUserViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.ChatViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.CustomizeTileViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.FacebookFriendsViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.FriendsViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.GameRulesViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.GameStartViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.GameViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.GamesFragmentViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.ImportContactsViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.InviteMailViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.LoginViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.MainActivityViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.NewFeatureViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.OptionsViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.PasswordResetViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.ProfileDetailViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.RankingViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.RecruitFriendViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.SearchFriendsViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.SignupViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.StartGameViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.StartViewModel_HiltModule;
import nl.valneno.nummi.viewmodels.WelcomeViewModel_HiltModule;

public final class NummiApplication_HiltComponents {
  /**
   * The private constructor keeps this holder of nested component types from being instantiated.
   */
  private NummiApplication_HiltComponents() {
  }

  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          FacebookModule.class,
          FirebaseModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ServiceModule.class,
          SingletonModule.class
      }
  )
  public abstract static class ApplicationC implements NummiApplication_GeneratedInjector,
      OnUpgradeReceiver_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Installed in ApplicationC, this makes ServiceC its child and exposes ServiceC.Builder under
   * the ServiceComponentBuilder type that ServiceComponentManager requests.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Service-scoped subcomponent with no modules or injectors of its own, so services see only the
   * bindings of ApplicationC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Declares no methods of its own and takes all of them from ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in ApplicationC, this makes ActivityRetainedC its child and exposes its builder as
   * ActivityRetainedComponentBuilder, the type the lifecycle entry point on ApplicationC hands
   * out.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Subcomponent that survives an activity's configuration changes. Every view-model module is
   * installed here, so view-model bindings live as long as this component and not as long as a
   * single activity instance. ActivityCBuilderModule is also listed, which makes ActivityC a child
   * of this component rather than of ApplicationC. ActivityComponentManager obtains that builder
   * through the ActivityComponentBuilderEntryPoint.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModule.class,
          AddFriendActivityViewModel_HiltModule.class,
          AddFriendViewModel_HiltModule.class,
          AvatarViewModel_HiltModule.class,
          BattleViewModel_HiltModule.class,
          BlockUserViewModel_HiltModule.class,
          ChatViewModel_HiltModule.class,
          CustomizeTileViewModel_HiltModule.class,
          FacebookFriendsViewModel_HiltModule.class,
          FriendsViewModel_HiltModule.class,
          GameRulesViewModel_HiltModule.class,
          GameStartViewModel_HiltModule.class,
          GameViewModel_HiltModule.class,
          GamesFragmentViewModel_HiltModule.class,
          ImportContactsViewModel_HiltModule.class,
          InviteMailViewModel_HiltModule.class,
          LoginViewModel_HiltModule.class,
          MainActivityViewModel_HiltModule.class,
          NewFeatureViewModel_HiltModule.class,
          ActivityCBuilderModule.class,
          OptionsViewModel_HiltModule.class,
          PasswordResetViewModel_HiltModule.class,
          ProfileDetailViewModel_HiltModule.class,
          RankingViewModel_HiltModule.class,
          RecruitFriendViewModel_HiltModule.class,
          SearchFriendsViewModel_HiltModule.class,
          SignupViewModel_HiltModule.class,
          StartGameViewModel_HiltModule.class,
          StartViewModel_HiltModule.class,
          WelcomeViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits every method from ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed through ActivityRetainedC's module list, this binds ActivityC.Builder to the
   * ActivityComponentBuilder interface.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentManager build an ActivityC without knowing this concrete type.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Per-activity component. Its 16 activity injector interfaces name the activities it can inject.
   * The view-model factory modules and DefaultViewModelFactories.ActivityEntryPoint supply the
   * factory an activity uses, which draws on view-model bindings from ActivityRetainedC.
   * FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its children.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      AddFriendActivity_GeneratedInjector,
      AvatarActivity_GeneratedInjector,
      BattleActivity_GeneratedInjector,
      ChatActivity_GeneratedInjector,
      GameActivity_GeneratedInjector,
      GameRulesActivity_GeneratedInjector,
      GameStartActivity_GeneratedInjector,
      HistoryActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      NewFeatureActivity_GeneratedInjector,
      OptionsActivity_GeneratedInjector,
      PremiumActivity_GeneratedInjector,
      RankingActivity_GeneratedInjector,
      RecruitFriendActivity_GeneratedInjector,
      StartActivity_GeneratedInjector,
      TutorialActivity_GeneratedInjector,
      GeneratedComponent {
    // Inherits every method from ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Listed on ActivityC, this makes FragmentC that component's child and binds its builder for
   * FragmentComponentManager.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases FragmentC.Builder as FragmentComponentBuilder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed on ActivityC, this makes ViewC a child of the activity component, not of a fragment
   * component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Aliases ViewC.Builder as ViewComponentBuilder for ViewComponentManager.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Per-fragment component under ActivityC, so fragments see activity, retained and application
   * bindings. It implements 23 fragment injector interfaces.
   * CustomizeTileFragment_GeneratedInjector has no import because it is in this package, unlike
   * the fragments package used by the others. The fragment-level factory modules and entry point
   * give fragments their own view-model factory, and ViewWithFragmentCBuilderModule adds the
   * view-with-fragment child.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.FragmentModule.class,
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      CustomizeTileFragment_GeneratedInjector,
      AccountFragment_GeneratedInjector,
      AddFriendFragment_GeneratedInjector,
      BattleFragment_GeneratedInjector,
      BlockUserFragment_GeneratedInjector,
      ChatFragment_GeneratedInjector,
      EditBackgroundFragment_GeneratedInjector,
      EmailLoginBottomSheetFragment_GeneratedInjector,
      FacebookFriendsFragment_GeneratedInjector,
      FriendsFragment_GeneratedInjector,
      GameFragment_GeneratedInjector,
      GameStartFragment_GeneratedInjector,
      GamesFragment_GeneratedInjector,
      ImportContactsFragment_GeneratedInjector,
      InviteMailFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      OptionsFragment_GeneratedInjector,
      PasswordResetFragment_GeneratedInjector,
      ProfileDetailFragment_GeneratedInjector,
      SearchFriendFragment_GeneratedInjector,
      SignupFragment_GeneratedInjector,
      SuggestionBottomSheetFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      GeneratedComponent {
    // Inherits every method from FragmentComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Listed on FragmentC, this nests ViewWithFragmentC under the fragment component.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the builder for ViewComponentManager's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * For views inside a fragment. As a child of FragmentC it can reach fragment bindings that
   * ViewC, under ActivityC, cannot.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Inherits every method from ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * For views attached directly to an activity. It sees activity-level and higher bindings but
   * none from fragments.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Inherits every method from ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }
}
