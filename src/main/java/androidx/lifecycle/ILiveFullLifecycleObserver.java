package androidx.lifecycle;

/**
 * Opens the package-private {@link FullLifecycleObserver} to code outside this package: a
 * subclass gets onCreate..onDestroy callbacks, dispatched by the lifecycle library like any full
 * lifecycle observer.
 */
public abstract class ILiveFullLifecycleObserver implements FullLifecycleObserver {

    @Override
    public abstract void onCreate(LifecycleOwner owner);

    @Override
    public abstract void onStart(LifecycleOwner owner);

    @Override
    public abstract void onResume(LifecycleOwner owner);

    @Override
    public abstract void onPause(LifecycleOwner owner);

    @Override
    public abstract void onStop(LifecycleOwner owner);

    @Override
    public abstract void onDestroy(LifecycleOwner owner);
}
