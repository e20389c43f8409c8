/*
 * Reads email rows from the contacts provider through the ContentResolver of the given context.
 * getContacts turns each row into a Contact holding its id, address and display name.
 * getEmailsContacts keeps only the addresses. Both methods walk the whole cursor and then close
 * it. Rows are per email, so a person with two addresses yields two entries.
 */
package nl.valneno.nummi.adapter

import android.content.ContentResolver
import android.content.Context
import android.provider.ContactsContract
import javax.inject.Inject

open class ContactsLoader @Inject constructor() {

    inner class Contact() {
        var id = 0
        var email: String? = null
        var name: String? = null
        var isSelected = false
    }

    fun getContacts(ctx: Context): ArrayList<Contact> {
        val contentResolver = ctx.contentResolver
        val cursor = contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                null, null, null, null)
        val list = ArrayList<Contact>()
        while (cursor!!.moveToNext()) {
            val columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS)
            // getColumnIndex gives -1 when the column is absent. The column is the same for every
            // row, so either all rows are kept or none are.
            if (columnIndex > -1) {
                val id = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email._ID))
                val email = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS))
                val name = cursor.getString(cursor.getColumnIndex("display_name"))
                val c = Contact()
                c.email = email
                c.name = name
                c.id = id


                // Every loaded contact starts out selected.
                c.isSelected = true
                list.add(c)
            }
        }
        cursor.close()
        return list
    }

    open fun getEmailsContacts(ctx: Context): ArrayList<String> {
        val cr: ContentResolver = ctx.contentResolver
        val cursor = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, null, null, null)
        val emails = ArrayList<String>()

        while (cursor!!.moveToNext()) {
            val index = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS)
            if (index > -1) {
                emails.add(cursor.getString(index))
            }
        }
        cursor.close()

        return emails
    }
}
