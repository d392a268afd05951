/*
 * Supplies ContactRemoteDataSource objects: each get() asks contactApiProvider for a ContactApi
 * and builds a new data source around it through newInstance.
 */
package com.dorbetia.sawa.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactRemoteDataSource_Factory implements Factory<ContactRemoteDataSource> {
  public final Provider<ContactApi> contactApiProvider;

  public ContactRemoteDataSource_Factory(Provider<ContactApi> contactApiProvider) {
    this.contactApiProvider = contactApiProvider;
  }

  @Override
  public ContactRemoteDataSource get() {
    return newInstance(contactApiProvider.get());
  }

  public static ContactRemoteDataSource_Factory create(Provider<ContactApi> contactApiProvider) {
    return new ContactRemoteDataSource_Factory(contactApiProvider);
  }

  // newInstance skips the provider entirely, so a caller that already holds a ContactApi can build
  // the data source directly.
  public static ContactRemoteDataSource newInstance(ContactApi contactApi) {
    return new ContactRemoteDataSource(contactApi);
  }
}
