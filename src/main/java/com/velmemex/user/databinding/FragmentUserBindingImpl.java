/*
 * Binds a profile-style screen's layout to a UserViewModel, keeping its text, images, visibility
 * and click handlers in sync with the view model's observable fields. The constructor maps the
 * inflated views into a 45-slot array, keeps references to them, and schedules a full first bind.
 * Setting the view model, or a change in one of its eight observed fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes those bits and recomputes only the
 * values whose masks match. It writes those values to the views and hands the view model and
 * pending work to the included login binding.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.R;
import com.velmemex.user.BR;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    /**
     * Describes the one included layout: slot 34 of the bindings array is filled with a binding
     * for the common_to_login layout, nested inside the view at index 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that have no binding expressions to fixed slots 35 to 44, so that
     * mapBindings can place them in the array the constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 45 must match the slot count passed to mapBindings in the public constructor;
        // slots 0 to 44 are all read by index below.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // Index 1 is the parent view of the include, and 34 is the slot where the resulting
        // CommonToLoginBinding lands; the constructor casts bindings[34] to that type.
        sIncludes.setIncludes(1
            , new String[] {"common_to_login"}
            , new int[] {34}
            , new int[] {R.layout.common_to_login});
        sViewsWithIds = new SparseIntArray();
        // Slots 35 to 44 continue right after the include slot 34, so each index in this table
        // matches a cast in the private constructor's super call.
        sViewsWithIds.put(com.velmemex.user.R.id.sex_icon, 35);
        sViewsWithIds.put(com.velmemex.user.R.id.my_points, 36);
        sViewsWithIds.put(com.velmemex.user.R.id.study_statistics, 37);
        sViewsWithIds.put(com.velmemex.user.R.id.about_us, 38);
        sViewsWithIds.put(com.velmemex.user.R.id.edit_password, 39);
        sViewsWithIds.put(com.velmemex.user.R.id.system_option, 40);
        sViewsWithIds.put(com.velmemex.user.R.id.feedback, 41);
        sViewsWithIds.put(com.velmemex.user.R.id.about_user_agreement, 42);
        sViewsWithIds.put(com.velmemex.user.R.id.about_user_privacy, 43);
        sViewsWithIds.put(com.velmemex.user.R.id.third_share_list, 44);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN field holds the view at index N of the bindings array. Only views that
     * receive a value or click handler in executeBindings are kept, which is why some indices such
     * as 4, 7, 8, 10 and 24 are missing here: those go to named fields in the superclass instead.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    @NonNull
    private final android.widget.RelativeLayout mboundView23;
    @NonNull
    private final android.widget.RelativeLayout mboundView25;
    @NonNull
    private final android.widget.RelativeLayout mboundView26;
    @NonNull
    private final android.widget.RelativeLayout mboundView27;
    @NonNull
    private final android.widget.RelativeLayout mboundView28;
    @NonNull
    private final android.widget.RelativeLayout mboundView29;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView30;
    @NonNull
    private final android.widget.RelativeLayout mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final com.velmemex.base.view.CustomTitleView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflation entry point. mapBindings walks the root's view tree using the include and id
     * tables, and returns the 45-element array that the private constructor unpacks.
     */
    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array into typed fields. The order of the casts in the super call must
     * match the superclass constructor's parameters, so a reordered or retyped view in the layout
     * needs a matching change here.
     */
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding listens to, and it matches cases 0
        // to 7 in onFieldChange. The remaining arguments hand the named views from their slots to
        // the superclass.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (com.velmemex.base.databinding.CommonToLoginBinding) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing tags removes the markers the layout placed on bound views for lookup, once they
        // have been mapped, so those views carry no stale tag at runtime.
        this.head.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.RelativeLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.RelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.RelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.RelativeLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.RelativeLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.velmemex.base.view.CustomTitleView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The named superclass views that get bound values (message, note, realname, tvPhone) get
        // their lookup tags cleared just like the private ones.
        this.message.setTag(null);
        this.note.setTag(null);
        this.realname.setTag(null);
        this.tvPhone.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested; it marks
        // everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and of the included login binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x200 is part of every mask
                // tested in executeBindings, so each block runs again. It also replaces the
                // all-ones start value set by the field initializer.
                mDirtyFlags = 0x200L;
        }
        // Invalidates the include as well, so its own views are refreshed on the same pass through
        // executeBindingsOn.
        commonLogin.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here, or if the included login binding still
     * has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the writers use, so a bit set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id. Only userViewModel is accepted; any other id returns
     * false so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userViewModel == variableId) {
            setUserViewModel((com.velmemex.user.viewmodel.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable com.velmemex.user.viewmodel.UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that its userViewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.userViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserViewModelRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserViewModelSigned((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCommonLogin((com.velmemex.base.databinding.CommonToLoginBinding) object, fieldId);
            case 4 :
                return onChangeUserViewModelIsMyPoints((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeUserViewModelLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeUserViewModelPicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeUserViewModelUserData((androidx.databinding.ObservableField<com.velmemex.user.response.GetUserDataResponse>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler like this one reacts only to BR._all, the id sent when the whole observable
     * value changes. It ORs its own bit into the flags: phone 0x1, realName 0x2, signed 0x4,
     * include 0x8, isMyPoints 0x10, login 0x20, picUrl 0x40, userData 0x80. Any other fieldId
     * returns false and causes no rebind.
     */
    private boolean onChangeUserViewModelPhone(androidx.databinding.ObservableField<java.lang.String> UserViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelRealName(androidx.databinding.ObservableField<java.lang.String> UserViewModelRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelSigned(androidx.databinding.ObservableField<java.lang.Boolean> UserViewModelSigned, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the included login binding itself rather than a view model field, so its change
     * sets bit 0x8.
     */
    private boolean onChangeCommonLogin(com.velmemex.base.databinding.CommonToLoginBinding CommonLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelIsMyPoints(androidx.databinding.ObservableBoolean UserViewModelIsMyPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelLogin(androidx.databinding.ObservableBoolean UserViewModelLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelPicUrl(androidx.databinding.ObservableField<java.lang.String> UserViewModelPicUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelUserData(androidx.databinding.ObservableField<com.velmemex.user.response.GetUserDataResponse> UserViewModelUserData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being written sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so one pass uses a single view model even if
        // setUserViewModel runs at the same time.
        com.velmemex.user.viewmodel.UserViewModel userViewModel = mUserViewModel;
        int mineDefaultHead = 0;
        java.lang.String userDataMessageCountStr = null;
        java.lang.String userDataSignInDaysStr = null;
        java.lang.String userDataClassBuyCountStr = null;
        java.lang.String userDataClassCollectCountStr = null;
        int userDataGetMessageCount = 0;
        boolean userDataIsNull = false;
        java.lang.String userViewModelPhoneGet = null;
        java.lang.String userViewModelRealNameGet = null;
        java.lang.String userViewModelPicUrlGet = null;
        boolean userViewModelSignedBoolean = false;
        int realNameEmptyGoneVisible = 0;
        int realNameEmptyVisibleGone = 0;
        int isMyPointsVisibleGone = 0;
        int loginGoneVisible = 0;
        int loginVisibleGone = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelGoToMyNote = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelClickSaved = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelClickPayed = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelLogoutCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelMessageCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelChangPasswordCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelClickWaitForPay = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelSignIn = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelMyPointsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelShowUserInfoCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelClickScan = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelSystemSettingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelShowFeedbackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelThirdShareListCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelMyStudyStatisticsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelUserAgreementCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelAboutUsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelClickClosed = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelUserPrivacyCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userViewModelClickOrdered = null;

        // The default head image is only needed when the avatar is bound, so it is resolved under
        // the picUrl mask 0x340.
        if ((dirtyFlags & 0x340L) != 0) {
                mineDefaultHead = com.velmemex.res.R.mipmap.mine_default_head;
        }

        // 0x3f7 covers every source bit except the include's 0x8, so any view-model-related change
        // enters the read phase.
        if ((dirtyFlags & 0x3f7L) != 0) {

                // The commands are plain fields rather than observables, so they are reread only
                // when the view model is replaced or everything is invalidated. With a null view
                // model they all stay null.
                if ((dirtyFlags & 0x300L) != 0) {
                    if (userViewModel != null) {
                        userViewModelSystemSettingCommand = userViewModel.systemSettingCommand;
                        userViewModelClickScan = userViewModel.clickScan;
                        userViewModelClickSaved = userViewModel.clickSaved;
                        userViewModelLogoutCommand = userViewModel.logoutCommand;
                        userViewModelShowUserInfoCommand = userViewModel.showUserInfoCommand;
                        userViewModelClickWaitForPay = userViewModel.clickWaitForPay;
                        userViewModelClickOrdered = userViewModel.clickOrdered;
                        userViewModelShowFeedbackCommand = userViewModel.showFeedbackCommand;
                        userViewModelSignIn = userViewModel.signIn;
                        userViewModelClickClosed = userViewModel.clickClosed;
                        userViewModelUserAgreementCommand = userViewModel.userAgreementCommand;
                        userViewModelThirdShareListCommand = userViewModel.thirdShareListCommand;
                        userViewModelMyStudyStatisticsCommand = userViewModel.myStudyStatisticsCommand;
                        userViewModelUserPrivacyCommand = userViewModel.userPrivacyCommand;
                        userViewModelAboutUsCommand = userViewModel.aboutUsCommand;
                        userViewModelMyPointsCommand = userViewModel.myPointsCommand;
                        userViewModelGoToMyNote = userViewModel.goToMyNote;
                        userViewModelMessageCommand = userViewModel.clickMessage;
                        userViewModelChangPasswordCommand = userViewModel.changPasswordCommand;
                        userViewModelClickPayed = userViewModel.clickPayed;
                    }
                }
                // Phone group: it runs for a phone change, a new view model or full invalidation.
                // A null view model or null field leaves the text null.
                if ((dirtyFlags & 0x301L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> userViewModelPhone = null;
                        if (userViewModel != null) {
                            // read userViewModel.phone
                            userViewModelPhone = userViewModel.phone;
                        }
                        // Registers the current phone field in slot 0, which replaces any earlier
                        // registration. A field object swapped in by a new view model is then
                        // observed, and onFieldChange case 0 fires for it.
                        updateRegistration(0, userViewModelPhone);

                        if (userViewModelPhone != null) {
                            // read userViewModel.phone.get()
                            userViewModelPhoneGet = userViewModelPhone.get();
                        }
                }
                // Real-name group. Besides the text, it works out two opposite visibilities from
                // whether the name is empty.
                if ((dirtyFlags & 0x302L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> userViewModelRealName = null;
                        if (userViewModel != null) {
                            // read userViewModel.realName
                            userViewModelRealName = userViewModel.realName;
                        }
                        updateRegistration(1, userViewModelRealName);

                        if (userViewModelRealName != null) {
                            // read userViewModel.realName.get()
                            userViewModelRealNameGet = userViewModelRealName.get();
                        }

                        // read StringUtils.isEmpty(userViewModel.realName.get())
                        boolean realNameEmpty = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(userViewModelRealNameGet);
                    // The branch bits set here record in the local flags which visibility case was
                    // chosen, alongside the values computed just below.
                    if((dirtyFlags & 0x302L) != 0) {
                        if(realNameEmpty) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }

                        // read StringUtils.isEmpty(userViewModel.realName.get()) ? View.GONE : View.VISIBLE
                        realNameEmptyGoneVisible = ((realNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read StringUtils.isEmpty(userViewModel.realName.get()) ? View.VISIBLE : View.GONE
                        realNameEmptyVisibleGone = ((realNameEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Signed group, which decides the sign-in button image.
                if ((dirtyFlags & 0x304L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> userViewModelSigned = null;
                        if (userViewModel != null) {
                            // read userViewModel.signed
                            userViewModelSigned = userViewModel.signed;
                        }
                        updateRegistration(2, userViewModelSigned);

                        // read userViewModel.signed.get()
                        userViewModelSignedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(userViewModelSigned != null ? userViewModelSigned.get() : null);
                    // Only one of 0x400000 or 0x800000 is set here. The later resource choice
                    // reads these bits, so only the resource for the current state is resolved.
                    if((dirtyFlags & 0x304L) != 0) {
                        if(userViewModelSignedBoolean) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                }
                // isMyPoints group, which controls whether the points row and the view beside it
                // are shown at all.
                if ((dirtyFlags & 0x310L) != 0) {
                        androidx.databinding.ObservableBoolean userViewModelIsMyPoints = null;
                        if (userViewModel != null) {
                            // read userViewModel.isMyPoints
                            userViewModelIsMyPoints = userViewModel.isMyPoints;
                        }
                        updateRegistration(4, userViewModelIsMyPoints);

                        boolean userViewModelIsMyPointsGet = false;
                        if (userViewModelIsMyPoints != null) {
                            // read userViewModel.isMyPoints.get()
                            userViewModelIsMyPointsGet = userViewModelIsMyPoints.get();
                        }
                    if((dirtyFlags & 0x310L) != 0) {
                        if(userViewModelIsMyPointsGet) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                        // read userViewModel.isMyPoints.get() ? View.VISIBLE : View.GONE
                        isMyPointsVisibleGone = ((userViewModelIsMyPointsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Login group. It produces a pair of opposite visibilities, so that either the
                // logged-in content or the login prompt is shown.
                if ((dirtyFlags & 0x320L) != 0) {
                        androidx.databinding.ObservableBoolean userViewModelLogin = null;
                        if (userViewModel != null) {
                            // read userViewModel.login
                            userViewModelLogin = userViewModel.login;
                        }
                        updateRegistration(5, userViewModelLogin);

                        boolean userViewModelLoginGet = false;
                        if (userViewModelLogin != null) {
                            // read userViewModel.login.get()
                            userViewModelLoginGet = userViewModelLogin.get();
                        }
                    if((dirtyFlags & 0x320L) != 0) {
                        if(userViewModelLoginGet) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }

                        // read userViewModel.login.get() ? View.GONE : View.VISIBLE
                        loginGoneVisible = ((userViewModelLoginGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read userViewModel.login.get() ? View.VISIBLE : View.GONE
                        loginVisibleGone = ((userViewModelLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Avatar group. The URL may be null, in which case the image adapter is given the
                // default head resource as a fallback.
                if ((dirtyFlags & 0x340L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> userViewModelPicUrl = null;
                        if (userViewModel != null) {
                            // read userViewModel.picUrl
                            userViewModelPicUrl = userViewModel.picUrl;
                        }
                        updateRegistration(6, userViewModelPicUrl);

                        if (userViewModelPicUrl != null) {
                            // read userViewModel.picUrl.get()
                            userViewModelPicUrlGet = userViewModelPicUrl.get();
                        }
                }
                // User data group. It fills four count labels and decides whether the message
                // badge is shown.
                if ((dirtyFlags & 0x380L) != 0) {
                        androidx.databinding.ObservableField<com.velmemex.user.response.GetUserDataResponse> userViewModelUserData = null;
                        if (userViewModel != null) {
                            // read userViewModel.userData
                            userViewModelUserData = userViewModel.userData;
                        }
                        updateRegistration(7, userViewModelUserData);

                        com.velmemex.user.response.GetUserDataResponse userViewModelUserDataGet = null;
                        if (userViewModelUserData != null) {
                            // read userViewModel.userData.get()
                            userViewModelUserDataGet = userViewModelUserData.get();
                        }

                        int userDataGetSignInDays = 0;
                        int userDataGetClassBuyCount = 0;
                        int userDataGetClassCollectCount = 0;
                        // When userData or its value is null, all four counts keep their default
                        // of 0.
                        if (userViewModelUserDataGet != null) {
                            userDataGetMessageCount = userViewModelUserDataGet.getMessageCount();
                            userDataGetSignInDays = userViewModelUserDataGet.getSignInDays();
                            userDataGetClassBuyCount = userViewModelUserDataGet.getClassBuyCount();
                            userDataGetClassCollectCount = userViewModelUserDataGet.getClassCollectCount();
                        }

                        // Recorded for the badge decision below. Bit 0x40000 means data is present
                        // and 0x80000 means it is absent.
                        userDataIsNull = userViewModelUserDataGet == null;
                    if((dirtyFlags & 0x380L) != 0) {
                        if(userDataIsNull) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                        // Concatenating with "" turns each int into its decimal text. A count of
                        // 12 becomes "12", and missing data shows "0" in each label.
                        userDataMessageCountStr = ("") + (userDataGetMessageCount);
                        userDataSignInDaysStr = ("") + (userDataGetSignInDays);
                        userDataClassBuyCountStr = ("") + (userDataGetClassBuyCount);
                        userDataClassCollectCountStr = ("") + (userDataGetClassCollectCount);
                }
        }
        // signButtonBg is non-zero only in the unsigned branch (0x400000), and signedButtonBg only
        // in the signed branch (0x800000). The later ternary therefore picks a real resource. For
        // example, signed true sets 0x800000, so signedButtonBg is signed_button_bg and
        // signButtonSrc takes it.
        int signButtonBg = ((dirtyFlags & 0x400000L) != 0) ? com.velmemex.res.R.mipmap.sign_button_bg : 0;
        // Only when data is present (0x40000) is the message count consulted; the && stops the
        // check otherwise. For example, a messageCount of 0 gives true (hide) and 3 gives false
        // (show).
        boolean messageCountHidden = ((dirtyFlags & 0x40000L) != 0) && userDataGetMessageCount == 0;
        int signedButtonBg = ((dirtyFlags & 0x800000L) != 0) ? com.velmemex.res.R.mipmap.signed_button_bg : 0;
        int messageCountVisibility = 0;
        // The null case is added here so the badge is hidden both without user data and with a
        // zero count.
        if ((dirtyFlags & 0x380L) != 0) {
                // the message badge is hidden without user data or when there are no messages
                if (userDataIsNull) {
                    messageCountHidden = true;
                }
            if((dirtyFlags & 0x380L) != 0) {
                if(messageCountHidden) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // INVISIBLE keeps the badge's space in the layout, so the surrounding views do not
                // shift when it appears or disappears.
                messageCountVisibility = ((messageCountHidden) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        int signButtonSrc = 0;
        // Chooses the sign button image under the signed mask, using the branch-specific resources
        // resolved above.
        if ((dirtyFlags & 0x304L) != 0) {

                // read userViewModel.signed.get() ? signed_button_bg : sign_button_bg
                signButtonSrc = ((userViewModelSignedBoolean) ? (signedButtonBg) : (signButtonBg));
        }

        // The include's root and mboundView33 share one visibility, and mboundView2 gets the
        // opposite, so exactly one of the two states is on screen.
        if ((dirtyFlags & 0x320L) != 0) {

            this.commonLogin.getRoot().setVisibility(loginGoneVisible);
            this.mboundView2.setVisibility(loginVisibleGone);
            this.mboundView33.setVisibility(loginGoneVisible);
        }
        // Click handlers and the include's view model are replaced together whenever the view
        // model changes. A null view model passes null commands to every view.
        if ((dirtyFlags & 0x300L) != 0) {

            // Hands the same view model to the included login binding; its own pending bindings
            // are run by executeBindingsOn at the end of this pass.
            this.commonLogin.setRegisterViewModel(userViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, userViewModelClickOrdered, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, userViewModelClickSaved, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, userViewModelSignIn, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, userViewModelClickWaitForPay, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, userViewModelClickPayed, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, userViewModelClickClosed, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView20, userViewModelMyPointsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView22, userViewModelMyStudyStatisticsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView23, userViewModelGoToMyNote, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView25, userViewModelAboutUsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView26, userViewModelChangPasswordCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView27, userViewModelSystemSettingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView28, userViewModelShowFeedbackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView29, userViewModelUserAgreementCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, userViewModelClickScan, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView30, userViewModelUserPrivacyCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView31, userViewModelThirdShareListCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView32, userViewModelLogoutCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, userViewModelShowUserInfoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.message, userViewModelMessageCommand, false);
        }
        // Loads the avatar from picUrl, with mineDefaultHead supplied as the fallback image
        // resource.
        if ((dirtyFlags & 0x340L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.head, userViewModelPicUrlGet, mineDefaultHead);
        }
        // Writes the four count labels. The badge text and its visibility are set together, so
        // they always come from the same userData value.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, userDataClassBuyCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, userDataClassCollectCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, userDataSignInDaysStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userDataMessageCountStr);
            this.mboundView5.setVisibility(messageCountVisibility);
        }
        // Sets the sign button image to the resource picked above; a 0 is passed only when neither
        // branch bit is set.
        if ((dirtyFlags & 0x304L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.mboundView16, signButtonSrc);
        }
        // The points row and mboundView21 share one visibility, so they are shown or hidden
        // together.
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView20.setVisibility(isMyPointsVisibleGone);
            this.mboundView21.setVisibility(isMyPointsVisibleGone);
        }
        // The same phone text goes into two views. Which of them the user sees depends on the
        // real-name visibilities set just below.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, userViewModelPhoneGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, userViewModelPhoneGet);
        }
        // mboundView9 and realname are hidden when the name is empty, and tvPhone is shown only
        // then, so realname and tvPhone are never visible at the same time.
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView9.setVisibility(realNameEmptyGoneVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realname, userViewModelRealNameGet);
            this.realname.setVisibility(realNameEmptyGoneVisible);
            this.tvPhone.setVisibility(realNameEmptyVisibleGone);
        }
        // This style is applied only on a full invalidation (0x200), not when the view model or
        // its fields change, because its inputs are fixed values.
        if ((dirtyFlags & 0x200L) != 0) {

            com.velmemex.base.binding.BindingAdapter.setBoldMediumStyle(this.note, "1");
        }
        // Runs the included binding's pending updates after its view model and visibility were set
        // above, so the include reflects this pass.
        executeBindingsOn(commonLogin);
    }
}
