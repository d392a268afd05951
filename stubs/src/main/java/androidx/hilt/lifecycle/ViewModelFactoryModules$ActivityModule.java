// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served): the activity-level view-model factory (named as the generated component code names it).
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public abstract class ViewModelFactoryModules$ActivityModule {
    private ViewModelFactoryModules$ActivityModule() {
    }

    /** Default arguments are the activity's intent extras. */
    public static ViewModelProvider.Factory provideFactory(Activity activity, Application application,
            Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
        Intent intent = activity.getIntent();
        return new HiltViewModelFactory((ComponentActivity) activity,
                intent == null ? null : intent.getExtras(), application, viewModelFactories);
    }
}
