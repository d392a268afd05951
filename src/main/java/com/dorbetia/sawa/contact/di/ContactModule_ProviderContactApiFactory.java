/*
 * Supplies a ContactApi from ContactModule: each get() takes a Retrofit from retrofitProvider and
 * passes it to ContactModule's providerContactApi, whose result must not be null.
 */
package com.dorbetia.sawa.contact.di;

import com.dorbetia.sawa.contact.ContactApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactModule_ProviderContactApiFactory implements Factory<ContactApi> {
  public final Provider<Retrofit> retrofitProvider;

  public ContactModule_ProviderContactApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactApi get() {
    return providerContactApi(retrofitProvider.get());
  }

  public static ContactModule_ProviderContactApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContactModule_ProviderContactApiFactory(retrofitProvider);
  }

  public static ContactApi providerContactApi(Retrofit retrofit) {
    // ContactModule is reached through its INSTANCE singleton, and checkNotNullFromProvides turns
    // a null return into an immediate NullPointerException instead of handing null on.
    return Preconditions.checkNotNullFromProvides(ContactModule.INSTANCE.providerContactApi(retrofit));
  }
}
