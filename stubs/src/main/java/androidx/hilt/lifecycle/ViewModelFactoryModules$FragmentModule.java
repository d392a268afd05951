// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served): the fragment-level view-model factory (named as the generated component code names it).
package androidx.hilt.lifecycle;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public abstract class ViewModelFactoryModules$FragmentModule {
    private ViewModelFactoryModules$FragmentModule() {
    }

    /** Default arguments are the fragment's arguments. */
    public static ViewModelProvider.Factory provideFactory(Fragment fragment, Application application,
            Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
        return new HiltViewModelFactory(fragment, fragment.getArguments(), application, viewModelFactories);
    }
}
