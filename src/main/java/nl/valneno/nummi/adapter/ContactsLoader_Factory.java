/*
 * Supplies ContactsLoader instances for Dagger: get and newInstance build a new loader on each
 * call, while create returns the single factory held by InstanceHolder.
 */
package nl.valneno.nummi.adapter;

import dagger.internal.Factory;

public final class ContactsLoader_Factory implements Factory<ContactsLoader> {
    @Override
    public ContactsLoader get() {
        return newInstance();
    }

    public static ContactsLoader_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ContactsLoader newInstance() {
        return new ContactsLoader();
    }

    private static final class InstanceHolder {
        private static final ContactsLoader_Factory INSTANCE =
                new nl.valneno.nummi.adapter.ContactsLoader_Factory();
    }
}
