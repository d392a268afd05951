/*
 * Stateless LiveData observer, shared through INSTANCE, that shows each emitted Throwable's
 * message as a short toast.
 */
package com.dorbetia.sawa.pk;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;

public final class PkErrorToastObserver implements Observer<Throwable> {
   public static final PkErrorToastObserver INSTANCE = new PkErrorToastObserver();

   @Override
   public final void onChanged(Throwable it) {
      // A null value emitted here would throw when getMessage is called.
      ToastUtils.showShort(it.getMessage(), new Object[0]);
   }
}
