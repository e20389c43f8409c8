/*
 * Feeds a list view with one row per contact, each with a checkbox whose state is stored on the
 * contact itself. getView reuses recycled rows through a holder kept in the row's tag. One shared
 * click listener copies a checkbox's state back onto the contact stored in that checkbox's tag.
 * selectAll and deselectAll change every contact and then redraw the list, and getEmails reads the
 * selection back out as one string.
 */
package nl.valneno.nummi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import java.util.ArrayList;

import nl.valneno.nummi.R;
import nl.valneno.nummi.views.UserRow;

public class ContactsAdapter extends BaseAdapter {

    /**
     * Kept as passed in, so selection flags set here are seen by anyone else holding the same
     * list.
     */
    private ArrayList<ContactsLoader.Contact> contacts;
    private Activity mActivity;

    public ContactsAdapter(ArrayList<ContactsLoader.Contact> contacts, Activity mActivity) {
        this.contacts = contacts;
        this.mActivity = mActivity;
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public ContactsLoader.Contact getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the contact's own id, not from its position in the list.
        return getItem(position).getId();
    }

    /**
     * Caches a row's view and checkbox so that a recycled row needs no new lookup.
     */
    public class ContactHolder {
        UserRow contactRow;
        public CheckBox box;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactsLoader.Contact contact = getItem(position);

        LayoutInflater layoutInflater = mActivity.getLayoutInflater();
        ContactHolder holder;

        // A recycled row is reused only if its tag is a ContactHolder; otherwise a fresh row is
        // inflated.
        boolean isHolder = convertView != null ? convertView.getTag().getClass().equals(ContactHolder.class) : false;

        if (convertView != null && convertView.getTag() != null && isHolder) {
            holder = (ContactHolder) convertView.getTag();
        } else {
            convertView = layoutInflater.inflate(R.layout.list_row_user, parent, false);

            holder = new ContactHolder();
            holder.contactRow = (UserRow) convertView;
            holder.contactRow.showCheckbox();

            holder.box = (CheckBox) holder.contactRow.findViewById(R.id.user_checkbox);
            // The listener is attached once per inflated row; which contact it changes is decided
            // by the tag set on each bind.
            holder.box.setOnClickListener(listener);
            convertView.setTag(holder);
        }

        holder.contactRow.updateForContact(contact);
        // Re-tagging on every bind keeps a recycled checkbox pointing at the contact now shown,
        // not the one it showed before.
        holder.box.setTag(contact);
        holder.box.setChecked(contact.isSelected());

        return convertView;
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CheckBox checkBox = (CheckBox) v;
            ContactsLoader.Contact contact = (ContactsLoader.Contact) checkBox.getTag();
            contact.setSelected(checkBox.isChecked());
        }
    };

    public void deselectAll() {
        for (ContactsLoader.Contact contact : contacts) {
            contact.setSelected(false);
        }
        // Makes visible rows rebind so their checkboxes show the new flags.
        notifyDataSetChanged();
    }

    public void selectAll() {
        for (ContactsLoader.Contact contact : contacts) {
            contact.setSelected(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Joins the emails of selected contacts, each followed by ", ": with "a" and "b" selected the
     * result is "a, b, ", and with none selected it is empty.
     */
    public String getEmails() {
        String emails = "";
        for (ContactsLoader.Contact contact : contacts) {
            if (contact.isSelected()) {
                emails += contact.getEmail() + ", ";
            }
        }
        return emails;
    }
}
