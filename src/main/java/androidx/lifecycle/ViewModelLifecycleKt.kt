package androidx.lifecycle

/**
 * ViewModel 的 [LifecycleOwner]，用于作为与 [ViewModel] 绑定一起的生命周期
 * 在 [ViewModel.clear] 的时候，自动销毁
 */
val ViewModel.viewModelLifecycle: LifecycleOwner
    get() {
        var lifecycleOwner: LifecycleOwner? = getTag("ViewModel.LIFECYCLE_OWNER_KEY")
        if (lifecycleOwner != null) {
            return lifecycleOwner
        }
        // If another caller stored an owner first, setTagIfAbsent returns that one, so all callers
        // share one owner.
        lifecycleOwner = setTagIfAbsent("ViewModel.LIFECYCLE_OWNER_KEY", ViewModelLifecycleOwner())
        return lifecycleOwner!!
    }

/**
 * Function form of [viewModelLifecycle], as callers call it.
 */
@JvmName("viewModelLifecycleOf")
fun ViewModel.getViewModelLifecycle(): LifecycleOwner = viewModelLifecycle
