/*
 * A user list row that fills a FontTextView name, an email subtitle and a checkbox from a
 * ContactsLoader.Contact. It finds each child by id on every call.
 */
package nl.valneno.nummi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import nl.valneno.nummi.R;
import nl.valneno.nummi.adapter.ContactsLoader;
import nl.valneno.nummi.models.User;

public class UserRow extends RelativeLayout {

	public UserRow(Context context) {
		super(context);
	}
	
	public UserRow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public User getUser() {
		return user;
	}
	
	private User user;

	public void setTitle(String title2) {
		FontTextView title = (FontTextView)this.findViewById(R.id.row_user_title);
		title.setText(title2);
	}
	
	/**
	 * Reveals the subtitle, fills it with the email and mirrors the contact's selection in the
	 * checkbox. Checkbox visibility is left to showCheckbox.
	 */
	public void updateForContact(ContactsLoader.Contact contact) {
		FontTextView title = (FontTextView)this.findViewById(R.id.row_user_title);
		title.setText(contact.getName());
		
		title = (FontTextView)this.findViewById(R.id.row_user_subtitle);
		title.setVisibility(View.VISIBLE);
		title.setText(contact.getEmail());
		
		CheckBox cb = (CheckBox)this.findViewById(R.id.user_checkbox);
		cb.setChecked(contact.isSelected());
	}
	
	public void showCheckbox() {
		CheckBox cb = (CheckBox)this.findViewById(R.id.user_checkbox);
		cb.setVisibility(View.VISIBLE);
	}

	/**
	 * Does a fresh lookup each time, so it returns null if the layout has no row_user_avatar
	 * child.
	 */
	public ImageView getAvatarView() {
		return (ImageView)this.findViewById(R.id.row_user_avatar);
	}

}
