/*
 * Gives an ImportContactsFragment its DialogFactory, SnackbarUtil, PermissionUtil and
 * ContactsLoader. The four providers are stored when the injector is built. injectMembers takes
 * one value from each and writes it into the fragment through a static setter per field. Those
 * setters are public and can assign a single dependency on their own.
 */
package nl.valneno.nummi.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.valneno.nummi.adapter.ContactsLoader;
import nl.valneno.nummi.factory.DialogFactory;
import nl.valneno.nummi.util.PermissionUtil;
import nl.valneno.nummi.util.SnackbarUtil;

public final class ImportContactsFragment_MembersInjector implements MembersInjector<ImportContactsFragment> {
  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<SnackbarUtil> snackbarUtilProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<ContactsLoader> contactsLoaderProvider;

  /**
   * The parameters are positional, but each has its own Provider type, so a swapped pair does not
   * compile.
   */
  public ImportContactsFragment_MembersInjector(Provider<DialogFactory> dialogFactoryProvider,
      Provider<SnackbarUtil> snackbarUtilProvider, Provider<PermissionUtil> permissionUtilProvider,
      Provider<ContactsLoader> contactsLoaderProvider) {
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.snackbarUtilProvider = snackbarUtilProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.contactsLoaderProvider = contactsLoaderProvider;
  }

  public static MembersInjector<ImportContactsFragment> create(
      Provider<DialogFactory> dialogFactoryProvider, Provider<SnackbarUtil> snackbarUtilProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<ContactsLoader> contactsLoaderProvider) {
    return new ImportContactsFragment_MembersInjector(dialogFactoryProvider, snackbarUtilProvider, permissionUtilProvider, contactsLoaderProvider);
  }

  /**
   * Providers are queried in the order shown; if one throws, the fields before it are already set
   * and the ones after it are not.
   */
  @Override
  public void injectMembers(ImportContactsFragment instance) {
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectSnackbarUtil(instance, snackbarUtilProvider.get());
    injectPermissionUtil(instance, permissionUtilProvider.get());
    injectContactsLoader(instance, contactsLoaderProvider.get());
  }

  /**
   * Each setter is one field write, so the fragment field must not be private for this to compile.
   */
  public static void injectDialogFactory(ImportContactsFragment instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectSnackbarUtil(ImportContactsFragment instance,
      SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }

  public static void injectPermissionUtil(ImportContactsFragment instance,
      PermissionUtil permissionUtil) {
    instance.permissionUtil = permissionUtil;
  }

  /**
   * The ContactsLoader is written as given, with no null check, so a null value is stored as is.
   */
  public static void injectContactsLoader(ImportContactsFragment instance,
      ContactsLoader contactsLoader) {
    instance.contactsLoader = contactsLoader;
  }
}
