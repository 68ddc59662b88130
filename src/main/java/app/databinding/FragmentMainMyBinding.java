/*
 * Keeps the "my" tab's views in step with a MainViewModel. The constructor captures 23 views and
 * requests a first full bind. setViewModel and LiveData changes arriving through onFieldChange
 * only set bits in mDirtyFlags under the binding's lock. executeBindings later takes and clears
 * those bits, re-registers each LiveData and updates just the views whose bit, the view-model bit
 * or the full-rebind bit is set. Click listeners built by ViewModelClick pass each tap on to a
 * handler of the same view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.cyvaza.friend.R;
import com.velmerio.data.UserDetail;

import app.friend.dynamic.nav.MainViewModel;

/**
 * Binding of the "my" tab (fragment_main_my) to MainViewModel (variable id 5 = BR viewModel).
 *
 * <p>Bound views (binding_N tags): 1 avatar, 2 nickname, 3 show id, 4 anchor badge, 5 to 8 the
 * visitor, follow, fans and friend counts (opening the four lists), 9 pay, 10 wallet, 11 real-person
 * auth entry, 12 its state, 13 identity auth entry, 14 its state, 15 feedback, 16 settings. Views
 * found by id: 17 auth_status_icon (set by the fragment), 18 to 21 the labels under the counts and
 * 22 the gold balance on the pay row (set by the fragment). The avatar and the name open the
 * personal page.
 *
 * <p>Observed LiveData (local field ids): 0 userDetail, 1 nickname (the real-auth state text), 2
 * hasNewMessage (real-auth state shown), 3 hasNewNotice (identity state shown), 4 badgeVisibility,
 * 5 visitCount, 6 followCount, 7 fenCount, 8 friendCount. Dirty bits 0 to 8 follow them, bit 9 is
 * the view model and bit 10 a full rebind.
 */
public class FragmentMainMyBinding extends ViewDataBinding {

    /**
     * Maps layout ids to slot numbers for views that carry no binding tag, so mapBindings places
     * them at slots 17 to 22 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auth_status_icon, 17);
        sViewsWithIds.put(R.id.label_visit, 18);
        sViewsWithIds.put(R.id.label_follow, 19);
        sViewsWithIds.put(R.id.label_fans, 20);
        sViewsWithIds.put(R.id.label_friend, 21);
        sViewsWithIds.put(R.id.my_balance, 22);
    }

    /**
     * These are 1 << 9 and 1 << 10, above the nine LiveData bits 0 to 8, so a field change can
     * never set them.
     */
    private static final long BIT_VIEW_MODEL = 0x200L;
    private static final long BIT_ALL = 0x400L;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView showIdText;
    @NonNull
    public final TextView anchorBadge;
    @NonNull
    public final TextView visitCountText;
    @NonNull
    public final TextView followCountText;
    @NonNull
    public final TextView fansCountText;
    @NonNull
    public final TextView friendCountText;
    @NonNull
    public final TextView payEntry;
    @NonNull
    public final TextView walletEntry;
    @NonNull
    public final TextView realAuthEntry;
    @NonNull
    public final TextView realAuthState;
    @NonNull
    public final TextView identityAuthEntry;
    @NonNull
    public final TextView identityAuthState;
    @NonNull
    public final TextView feedbackEntry;
    @NonNull
    public final TextView settingEntry;
    @NonNull
    public final ImageView authStatusIcon;
    @NonNull
    public final TextView visitLabel;
    @NonNull
    public final TextView followLabel;
    @NonNull
    public final TextView fansLabel;
    @NonNull
    public final TextView friendLabel;
    @NonNull
    public final TextView balanceText;

    /**
     * executeBindings reads this once per pass, so every block in that pass sees the same view
     * model.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to BIT_ALL. Every
     * later read and write in this class happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public FragmentMainMyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root, sixteen tagged views and six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private FragmentMainMyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields; it must match the ids 0 to 8 used in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 9);
        // Slots 0 to 16 come from binding tags, which are cleared once the view is captured; slots
        // 17 to 22 are kept as found.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.showIdText = (TextView) bindings[3];
        this.showIdText.setTag(null);
        this.anchorBadge = (TextView) bindings[4];
        this.anchorBadge.setTag(null);
        this.visitCountText = (TextView) bindings[5];
        this.visitCountText.setTag(null);
        this.followCountText = (TextView) bindings[6];
        this.followCountText.setTag(null);
        this.fansCountText = (TextView) bindings[7];
        this.fansCountText.setTag(null);
        this.friendCountText = (TextView) bindings[8];
        this.friendCountText.setTag(null);
        this.payEntry = (TextView) bindings[9];
        this.payEntry.setTag(null);
        this.walletEntry = (TextView) bindings[10];
        this.walletEntry.setTag(null);
        this.realAuthEntry = (TextView) bindings[11];
        this.realAuthEntry.setTag(null);
        this.realAuthState = (TextView) bindings[12];
        this.realAuthState.setTag(null);
        this.identityAuthEntry = (TextView) bindings[13];
        this.identityAuthEntry.setTag(null);
        this.identityAuthState = (TextView) bindings[14];
        this.identityAuthState.setTag(null);
        this.feedbackEntry = (TextView) bindings[15];
        this.feedbackEntry.setTag(null);
        this.settingEntry = (TextView) bindings[16];
        this.settingEntry.setTag(null);
        this.authStatusIcon = (ImageView) bindings[17];
        this.visitLabel = (TextView) bindings[18];
        this.followLabel = (TextView) bindings[19];
        this.fansLabel = (TextView) bindings[20];
        this.friendLabel = (TextView) bindings[21];
        this.balanceText = (TextView) bindings[22];
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first bind, which fills every view and attaches the click listeners even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment suffices, since BIT_ALL on its own makes changed() true for every
            // field and for the listener block.
            mDirtyFlags = BIT_ALL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true right after construction, until the first executeBindings clears the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 5 is BR.viewModel.
        if (5 == variableId) {
            // A value of any other type passed with id 5 fails the cast with ClassCastException.
            setViewModel((MainViewModel) variable);
            return true;
        }
        // False tells the caller this layout has no variable with that id.
        return false;
    }

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable MainViewModel viewModel) {
        // The field is stored before the bit is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= BIT_VIEW_MODEL;
        }
        // Notifies listeners on this binding's own bindable viewModel property, separately from
        // the view rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData change arrives with fieldId 0 (BR._all) and marks its own bit.
        if (localFieldId >= 0 && localFieldId < 9 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Other field ids, or local ids outside 0 to 8, are ignored and schedule nothing.
        return false;
    }

    private static boolean changed(long dirtyFlags, int localFieldId) {
        // For dirtyFlags 0x20, only bit 5 is set, so changed(0x20, 5) is true and changed(0x20, 6)
        // is false; with 0x200 or 0x400 set, every id returns true.
        return (dirtyFlags & (BIT_VIEW_MODEL | BIT_ALL | (1L << localFieldId))) != 0;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;

        if (changed(dirtyFlags, 0)) {
            MutableLiveData<UserDetail> live = viewModel != null ? viewModel.userDetail : null;
            // Re-registering on each pass moves the observer to the current view model's LiveData;
            // a null live drops the old observer. Later value changes come back through
            // onFieldChange with this local id.
            updateLiveDataRegistration(0, live);
            UserDetail user = live != null ? live.getValue() : null;
            String headImg = user != null ? user.getHeadImg() : null;
            TextViewBindingAdapter.setText(nicknameText, user != null ? user.getNickname() : null);
            TextViewBindingAdapter.setText(showIdText, user != null ? user.getShowIdFix() : null);
            // Placeholder and error both use default_head, so a null headImg, as when no user is
            // loaded, still ends on the default avatar.
            Glide.with(avatarImage.getContext()).load(headImg).placeholder(R.drawable.default_head)
                    .error(R.drawable.default_head).into(avatarImage);
        }
        if (changed(dirtyFlags, 1)) {
            MutableLiveData<String> live = viewModel != null ? viewModel.nickname : null;
            updateLiveDataRegistration(1, live);
            // A null value, from a missing view model or an unset LiveData, gives empty text.
            TextViewBindingAdapter.setText(realAuthState, live != null ? live.getValue() : null);
        }
        if (changed(dirtyFlags, 2)) {
            MutableLiveData<Boolean> live = viewModel != null ? viewModel.hasNewMessage : null;
            updateLiveDataRegistration(2, live);
            // Boolean.TRUE.equals treats a null value as false, so the state text stays GONE until
            // the LiveData holds true.
            boolean shown = live != null && Boolean.TRUE.equals(live.getValue());
            realAuthState.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        if (changed(dirtyFlags, 3)) {
            MutableLiveData<Boolean> live = viewModel != null ? viewModel.hasNewNotice : null;
            updateLiveDataRegistration(3, live);
            boolean shown = live != null && Boolean.TRUE.equals(live.getValue());
            identityAuthState.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        if (changed(dirtyFlags, 4)) {
            MutableLiveData<Integer> live = viewModel != null ? viewModel.badgeVisibility : null;
            updateLiveDataRegistration(4, live);
            Integer visibility = live != null ? live.getValue() : null;
            // The Integer is applied directly as a visibility constant, for example 0 for VISIBLE;
            // a null value hides the badge.
            anchorBadge.setVisibility(visibility != null ? visibility : View.GONE);
        }
        if (changed(dirtyFlags, 5)) {
            MutableLiveData<String> live = viewModel != null ? viewModel.visitCount : null;
            updateLiveDataRegistration(5, live);
            // The four counts share countText, so each shows "0" until its LiveData holds a value.
            TextViewBindingAdapter.setText(visitCountText, countText(live));
        }
        if (changed(dirtyFlags, 6)) {
            MutableLiveData<String> live = viewModel != null ? viewModel.followCount : null;
            updateLiveDataRegistration(6, live);
            TextViewBindingAdapter.setText(followCountText, countText(live));
        }
        if (changed(dirtyFlags, 7)) {
            MutableLiveData<String> live = viewModel != null ? viewModel.fenCount : null;
            updateLiveDataRegistration(7, live);
            TextViewBindingAdapter.setText(fansCountText, countText(live));
        }
        if (changed(dirtyFlags, 8)) {
            MutableLiveData<String> live = viewModel != null ? viewModel.friendCount : null;
            updateLiveDataRegistration(8, live);
            TextViewBindingAdapter.setText(friendCountText, countText(live));
        }
        // Listeners are rebuilt only when the view model changes or on a full bind; a LiveData
        // change alone leaves them as they are.
        if ((dirtyFlags & (BIT_VIEW_MODEL | BIT_ALL)) != 0) {
            // With no view model, of returns null and the listener is removed.
            avatarImage.setOnClickListener(ViewModelClick.of(viewModel, ViewModelClick.PERSONAL));
            nicknameText.setOnClickListener(ViewModelClick.of(viewModel, ViewModelClick.PERSONAL));
            visitCountText.setOnClickListener(ViewModelClick.of(viewModel, ViewModelClick.FIRST_TAB));
            followCountText.setOnClickListener(ViewModelClick.of(viewModel, ViewModelClick.SECOND_TAB));
            fansCountText.setOnClickListener(ViewModelClick.of(viewModel, ViewModelClick.THIRD_TAB));
            friendCountText.setOnClickListener(ViewModelClick.of(viewModel, ViewModelClick.FOURTH_TAB));
            payEntry.setOnClickListener(ViewModelClick.of(viewModel, ViewModelClick.PAY));
            walletEntry.setOnClickListener(ViewModelClick.of(viewModel, ViewModelClick.WALLET));
            realAuthEntry.setOnClickListener(ViewModelClick.of(viewModel, ViewModelClick.REAL_AUTH));
            identityAuthEntry.setOnClickListener(ViewModelClick.of(viewModel, ViewModelClick.IDENTITY_AUTH));
            feedbackEntry.setOnClickListener(ViewModelClick.of(viewModel, ViewModelClick.FEEDBACK));
            settingEntry.setOnClickListener(ViewModelClick.of(viewModel, ViewModelClick.SETTING));
        }
    }

    /** A count not loaded yet shows as 0. */
    private static String countText(@Nullable MutableLiveData<String> live) {
        String value = live != null ? live.getValue() : null;
        // Only null maps to "0"; an empty string stays empty.
        return value != null ? value : "0";
    }

    /**
     * Forwards a click to one of MainViewModel's handlers; none while no view model is set.
     */
    static final class ViewModelClick implements View.OnClickListener {
        /**
         * The action codes select the handler in onClick; they need only be distinct within this
         * class.
         */
        static final int FIRST_TAB = 0;
        static final int SECOND_TAB = 1;
        static final int THIRD_TAB = 2;
        static final int FOURTH_TAB = 3;
        static final int PAY = 4;
        static final int WALLET = 5;
        static final int REAL_AUTH = 6;
        static final int IDENTITY_AUTH = 7;
        static final int FEEDBACK = 8;
        static final int SETTING = 9;
        static final int PERSONAL = 10;

        /**
         * Never null, because of() creates no instance without a view model, so onClick can call
         * it without a check.
         */
        final MainViewModel viewModel;
        final int action;

        private ViewModelClick(MainViewModel viewModel, int action) {
            this.viewModel = viewModel;
            this.action = action;
        }

        @Nullable
        static ViewModelClick of(@Nullable MainViewModel viewModel, int action) {
            // For a null view model, this returns null, leaving the view with no click handler
            // rather than one that would fail.
            return viewModel != null ? new ViewModelClick(viewModel, action) : null;
        }

        @Override
        public void onClick(View view) {
            // Each code maps to one handler; SETTING has no case of its own and reaches
            // onSettingClick through default.
            switch (action) {
                case FIRST_TAB:
                    viewModel.openFirstTab(view);
                    break;
                case SECOND_TAB:
                    viewModel.openSecondTab(view);
                    break;
                case THIRD_TAB:
                    viewModel.openThirdTab(view);
                    break;
                case FOURTH_TAB:
                    viewModel.openFourthTab(view);
                    break;
                case PAY:
                    viewModel.onPayClick(view);
                    break;
                case WALLET:
                    viewModel.onWalletClick(view);
                    break;
                case REAL_AUTH:
                    viewModel.onRealAuthClick(view);
                    break;
                case IDENTITY_AUTH:
                    viewModel.onIdentityAuthClick(view);
                    break;
                case FEEDBACK:
                    viewModel.openFeedback(view);
                    break;
                case PERSONAL:
                    viewModel.onPersonalClick(view);
                    break;
                default:
                    // Any code not listed above, including SETTING (9), ends up here.
                    viewModel.onSettingClick(view);
                    break;
            }
        }
    }
}
