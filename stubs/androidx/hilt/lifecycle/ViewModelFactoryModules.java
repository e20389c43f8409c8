// Stand-in for androidx.hilt's old view-model API (hilt-lifecycle-viewmodel 1.0.0-alpha, not served; 1.x is
// a different API), which the committed Hilt code calls. Only the members that code calls.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/** The modules that give each activity and fragment its view model factory. */
public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    public abstract static class ActivityModule {
        public static ViewModelProvider.Factory provideFactory(Activity activity, Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
            Bundle defaultArgs = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
            return new Factory((ComponentActivity) activity, defaultArgs, application, viewModelFactories);
        }
    }

    public abstract static class FragmentModule {
        public static ViewModelProvider.Factory provideFactory(Fragment fragment, Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
            return new Factory(fragment, fragment.getArguments(), application, viewModelFactories);
        }
    }

    /**
     * Creates a view model through its assisted factory, found under its class name, with a
     * SavedStateHandle of the owner; a class without one is left to the default factory.
     */
    static final class Factory extends AbstractSavedStateViewModelFactory {
        private final ViewModelProvider.Factory defaultFactory;
        private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories;

        Factory(SavedStateRegistryOwner owner, Bundle defaultArgs, Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
            super(owner, defaultArgs);
            this.defaultFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
            this.viewModelFactories = viewModelFactories;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
            Provider<ViewModelAssistedFactory<? extends ViewModel>> factory = viewModelFactories.get(modelClass.getName());
            if (factory == null) {
                return defaultFactory.create(modelClass);
            }
            return (T) factory.get().create(handle);
        }
    }
}
