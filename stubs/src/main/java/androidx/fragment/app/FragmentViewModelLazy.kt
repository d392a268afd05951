// Stand-in for fragment-ktx's view model and view extensions: the only served fragment-ktx (1.3.6) creates
// view models without creation extras, which the served Hilt (2.43.2) view model factory needs; these hand
// the owner's default extras on, as ComponentActivity's viewModels() of activity-ktx 1.5.1 does.
package androidx.fragment.app

import android.view.View
import androidx.annotation.MainThread
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

@MainThread
inline fun <reified VM : ViewModel> Fragment.viewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = createViewModelLazy(VM::class, { ownerProducer().viewModelStore },
    { (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: defaultViewModelCreationExtras },
    factoryProducer ?: { (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory })

@MainThread
inline fun <reified VM : ViewModel> Fragment.activityViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = createViewModelLazy(VM::class, { requireActivity().viewModelStore },
    { requireActivity().defaultViewModelCreationExtras },
    factoryProducer ?: { requireActivity().defaultViewModelProviderFactory })

@MainThread
fun <VM : ViewModel> Fragment.createViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    extrasProducer: () -> CreationExtras,
    factoryProducer: () -> ViewModelProvider.Factory
): Lazy<VM> = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)

/** The fragment whose view this view is, or holds it. */
fun <F : Fragment> View.findFragment(): F = FragmentManager.findFragment(this)
