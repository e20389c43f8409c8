/*
 * Keeps the fragment_chat views in step with a ChatViewModel through four LiveData values: message
 * text, initial loading, next-page loading and message sending. setModel, invalidateAll and the
 * per-slot change handlers only set bits in mDirtyFlags and queue a rebind. executeBindings
 * snapshots those bits, re-reads and re-registers only the LiveData whose bit or the model bit is
 * set, and then updates the matching views. Text flows both ways: executeBindings writes
 * model.message into messageTextInput, and the inverse listener, installed on a full invalidate,
 * writes user edits back into model.message. The send button is enabled and tinted white only
 * while the message has text, and it is shown only while no send is in progress.
 */
package nl.valneno.nummi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.valneno.nummi.R;
import nl.valneno.nummi.adapter.ViewBindingAdapterKt;

public class FragmentChatBindingImpl extends FragmentChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up by id go in slots 6 and 7. They carry no expression, so no tag is
        // cleared for them in the constructor.
        sViewsWithIds.put(R.id.inputView, 6);
        sViewsWithIds.put(R.id.chat_list, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar sendingProgressBar;
    @NonNull
    private final android.widget.ProgressBar initialProgressBar;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener messageTextInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the user edits messageTextInput. It reads the field's current string and
        // stores it in model.message. It does nothing if the model or its message LiveData is
        // null.
        @Override
        public void onChange() {
            // Inverse of model.message.getValue()
            java.lang.String messageValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageTextInput);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.message
            androidx.lifecycle.MutableLiveData<java.lang.String> modelMessage = null;
            // model
            nl.valneno.nummi.viewmodels.ChatViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMessage = model.getMessage();

                if (modelMessage != null) {
                    // MutableLiveData.setValue must run on the main thread, which holds here
                    // because the listener is fired from the text field's watcher.
                    modelMessage.setValue(((java.lang.String) (messageValue)));
                }
            }
        }
    };

    // update flags
    private  long mDirtyFlags = -1L;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7, matching the indices used in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the LiveData slots 0 to 3 passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            );
        this.messageTextInput.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendingProgressBar = (android.widget.ProgressBar) bindings[3];
        this.sendingProgressBar.setTag(null);
        this.initialProgressBar = (android.widget.ProgressBar) bindings[5];
        this.initialProgressBar.setTag(null);
        this.nextPageProgressBar.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit layout: 0x1 message, 0x2 isLoadingInitial, 0x4 isLoadingNextPage, 0x8
            // isLoadingSendingMessage, 0x10 model, 0x20 full invalidate. Only 0x20 also installs
            // the text watcher.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is routed to setModel; any other id returns false.
        if (19 == variableId) {
            setModel((nl.valneno.nummi.viewmodels.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable nl.valneno.nummi.viewmodels.ChatViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is part of every section mask (0x31, 0x32, 0x34 and 0x38), so a new model makes
            // executeBindings re-read and re-register all four LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each handler sets that slot's own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMessage(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeModelIsLoadingInitial(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 2 :
                return onChangeModelIsLoadingNextPage(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 3 :
                return onChangeModelIsLoadingSendingMessage(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMessage, int fieldId) {
        // Returning true tells the base class the binding became dirty and needs a rebind. Any
        // fieldId other than 0 is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLoadingInitial(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoadingInitial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLoadingNextPage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoadingNextPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLoadingSendingMessage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoadingSendingMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoadingInitial = null;
        java.lang.String modelMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMessage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingSendingMessageGetValue = false;
        nl.valneno.nummi.viewmodels.ChatViewModel model = mModel;
        int boxModelMessageGetValueLength = 0;
        boolean modelMessageGetValueIsEmpty = false;
        int sendButtonTintColor = 0;
        java.lang.Boolean modelIsLoadingNextPageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoadingNextPage = null;
        java.lang.Boolean modelIsLoadingInitialGetValue = null;
        java.lang.Boolean modelIsLoadingSendingMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoadingSendingMessage = null;

        // 0x3f covers the six bits 0x1 through 0x20. The 0x40 and 0x80 bits set below lie outside
        // it and outside every section mask.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is message 0x1 plus model 0x10 plus invalidate 0x20.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.message
                        modelMessage = model.getMessage();
                    }
                    // This points slot 0's observer at the current model's message LiveData, or
                    // clears it when the model is null, so later edits to that LiveData mark bit
                    // 0x1.
                    updateLiveDataRegistration(0, modelMessage);


                    if (modelMessage != null) {
                        // read model.message.getValue()
                        modelMessageGetValue = modelMessage.getValue();
                    }


                    // read model.message.getValue().length()
                    boxModelMessageGetValueLength = modelMessageGetValue != null ? (modelMessageGetValue).length() : 0;


                    // read model.message.getValue().length() > 0
                    modelMessageGetValueIsEmpty = boxModelMessageGetValueLength > 0;
                // These record, only in the local copy of the flags, which tint branch was taken.
                if((dirtyFlags & 0x31L) != 0) {
                    if(modelMessageGetValueIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // white when there is text to send, light grey otherwise
                    sendButtonTintColor = getColorFromResource(this.sendButton, modelMessageGetValueIsEmpty ? R.color.white : R.color.light_grey);
            }
            // 0x32 is isLoadingInitial 0x2 plus model plus invalidate.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.isLoadingInitial
                        modelIsLoadingInitial = model.isLoadingInitial();
                    }
                    updateLiveDataRegistration(1, modelIsLoadingInitial);


                    if (modelIsLoadingInitial != null) {
                        // read model.isLoadingInitial.getValue()
                        modelIsLoadingInitialGetValue = modelIsLoadingInitial.getValue();
                    }
            }
            // 0x34 is isLoadingNextPage 0x4 plus model plus invalidate.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.isLoadingNextPage
                        modelIsLoadingNextPage = model.isLoadingNextPage();
                    }
                    updateLiveDataRegistration(2, modelIsLoadingNextPage);


                    if (modelIsLoadingNextPage != null) {
                        // read model.isLoadingNextPage.getValue()
                        modelIsLoadingNextPageGetValue = modelIsLoadingNextPage.getValue();
                    }
            }
            // 0x38 is isLoadingSendingMessage 0x8 plus model plus invalidate.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.isLoadingSendingMessage
                        modelIsLoadingSendingMessage = model.isLoadingSendingMessage();
                    }
                    updateLiveDataRegistration(3, modelIsLoadingSendingMessage);


                    if (modelIsLoadingSendingMessage != null) {
                        // read model.isLoadingSendingMessage.getValue()
                        modelIsLoadingSendingMessageGetValue = modelIsLoadingSendingMessage.getValue();
                    }


                    // read !(safeUnbox(model.isLoadingSendingMessage.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingSendingMessageGetValue = !(androidx.databinding.ViewDataBinding.safeUnbox(modelIsLoadingSendingMessageGetValue));
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The progress bar receives the raw, possibly null Boolean, and the send button
            // receives its unboxed negation. While a send is in progress the spinner takes the
            // button's place.
            ViewBindingAdapterKt.setVisible(this.sendingProgressBar, modelIsLoadingSendingMessageGetValue);
            ViewBindingAdapterKt.setVisible(this.sendButton, androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingSendingMessageGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindingAdapterKt.setVisible(this.initialProgressBar, modelIsLoadingInitialGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // This pushes model.message into the field and enables sendButton only when the text
            // is non-empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTextInput, modelMessageGetValue);
            this.sendButton.setEnabled(modelMessageGetValueIsEmpty);
            // ImageView.setImageTintList exists only from API 21, so on older builds the button
            // keeps its default tint.
            if(getBuildSdkInt() >= 21) {
                this.sendButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(sendButtonTintColor));
            }
        }
        // The watcher carrying the inverse listener is attached only on a full invalidate, as on
        // the first bind. Model or LiveData changes leave the existing watcher in place.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageTextInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageTextInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingAdapterKt.setVisible(this.nextPageProgressBar, modelIsLoadingNextPageGetValue);
        }
    }
}
