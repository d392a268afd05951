// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served): the activity- and fragment-level view-model factories (named as the generated component code names them).
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryModules {
    public static abstract class ActivityModule {
        private ActivityModule() {
        }

        /** Default arguments are the activity's intent extras. */
        public static ViewModelProvider.Factory provideFactory(Activity activity, Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
            Intent intent = activity.getIntent();
            return new HiltViewModelFactory((ComponentActivity) activity,
                    intent == null ? null : intent.getExtras(), application, viewModelFactories);
        }
    }

    public static abstract class FragmentModule {
        private FragmentModule() {
        }

        /** Default arguments are the fragment's arguments. */
        public static ViewModelProvider.Factory provideFactory(Fragment fragment, Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
            return new HiltViewModelFactory(fragment, fragment.getArguments(), application, viewModelFactories);
        }
    }
}
