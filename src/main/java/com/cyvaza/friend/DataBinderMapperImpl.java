/*
 * Maps Android layout resource ids and root-view tag strings to data binding objects for sixty
 * layouts. getDataBinder turns a resource id into a dense local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the inflated root view carries the one tag string
 * expected for that layout, and constructs the matching binding class from the given component and
 * view. getLayoutId works in the reverse direction, from tag string to resource id, through
 * InnerLayoutIdLookup, while convertBrIdToString names the six bindable property ids held in
 * InnerBrLookup. All three tables are filled in static initializers when the class loads, so they
 * are ready before any method reads them, and collectDependencies adds one further mapper from the
 * androidx base adapters package.
 */
package com.cyvaza.friend;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AgeFilterBinding;
import app.databinding.BankInfoBinding;
import app.databinding.BannerListBinding;
import app.databinding.BarrierLayoutBindingImpl;
import app.databinding.CallControlsBinding;
import app.databinding.CameraRecordBinding;
import app.databinding.ChatBindingImpl;
import app.databinding.ChatOptionsBinding;
import app.databinding.ConversationListBindingImpl;
import app.databinding.ConfirmDialogBinding;
import app.databinding.CouponBinding;
import app.databinding.DeleteTextBinding;
import app.databinding.DialogBinding;
import app.databinding.DynamicNewsBindingImpl;
import app.databinding.EditActivityBinding;
import app.databinding.EditSaveBinding;
import app.databinding.FragmentMainMyBinding;
import app.databinding.FriendHeadsBinding;
import app.databinding.GiftDialogBinding;
import app.databinding.GiftLayoutBinding;
import app.databinding.GoldWithdrawActivityBinding;
import app.databinding.HiDialogBinding;
import app.databinding.HomeBinding;
import app.databinding.IdentityVerifyBinding;
import app.databinding.ImageDialogBinding;
import app.databinding.ImgGridBinding;
import app.databinding.InputEditBindingImpl;
import app.databinding.LoginActivityBinding;
import app.databinding.LoginBinding;
import app.databinding.LoginCodeBinding;
import app.databinding.NotifyHeadBinding;
import app.databinding.NotifySettingBinding;
import app.databinding.PayGoodsBinding;
import app.databinding.PriceBinding;
import app.databinding.PrivacySettingsBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.ProfileEditBinding2;
import app.databinding.PromptActivityBinding;
import app.databinding.PublishBinding;
import app.databinding.PublishBinding2;
import app.databinding.RecordBinding;
import app.databinding.RecordListActivityBinding;
import app.databinding.RecyclerPageBinding;
import app.databinding.RecyclerPickerBinding;
import app.databinding.ReportDialogBinding;
import app.databinding.ResetPasswordBinding;
import app.databinding.SettingsBinding;
import app.databinding.SettingsBinding2;
import app.databinding.TabPageBinding;
import app.databinding.TabRecyclerBinding;
import app.databinding.TabViewPagerBinding;
import app.databinding.TixianBinding;
import app.databinding.TixianRecordItemBinding;
import app.databinding.TradeItemBinding;
import app.databinding.UserCardBinding;
import app.databinding.UserCardBinding2;
import app.databinding.UserDetailBinding;
import app.databinding.UserHeadBinding;
import app.databinding.VideoAdjustBinding;
import app.databinding.ViewPagerBinding;
import app.util.ToastFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder with its tag string, and an
 * InnerLayoutIdLookup entry keyed by that same tag string. Leaving one out makes lookups for that
 * layout return null from getDataBinder or 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 60 without gaps and in the order the layout names sort. 0 is kept free
   * because SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as a layout
   * this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYLOADING = 1;

  /**
   * Ids 2 through 6 cover the dialog_ layouts.
   */
  private static final int LAYOUT_DIALOGINTIMACY = 2;

  private static final int LAYOUT_DIALOGINTIMACYUPDATA = 3;

  private static final int LAYOUT_DIALOGSAYHELLO = 4;

  private static final int LAYOUT_DIALOGSAYHELLOTOALL = 5;

  private static final int LAYOUT_DIALOGYOUHUIQUAN = 6;

  /**
   * Ids 7 through 46 cover the fragment_ layouts.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTUNSUBSCRIBE = 7;

  private static final int LAYOUT_FRAGMENTADDPHRASE = 8;

  private static final int LAYOUT_FRAGMENTBINDCARD = 9;

  private static final int LAYOUT_FRAGMENTBLACKLIST = 10;

  private static final int LAYOUT_FRAGMENTCALL = 11;

  private static final int LAYOUT_FRAGMENTCHANGENICKNAME = 12;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 13;

  private static final int LAYOUT_FRAGMENTCHAT = 14;

  private static final int LAYOUT_FRAGMENTDYNAMICPUBLISH = 15;

  private static final int LAYOUT_FRAGMENTFRIENDINFO = 16;

  private static final int LAYOUT_FRAGMENTGIFT = 17;

  private static final int LAYOUT_FRAGMENTIDENTITYAUTH = 18;

  private static final int LAYOUT_FRAGMENTJUBAOPAGE = 19;

  private static final int LAYOUT_FRAGMENTLOGINBYACCOUNTPASSWORD = 20;

  private static final int LAYOUT_FRAGMENTLOGINBYVERIFICATIONCODE = 21;

  private static final int LAYOUT_FRAGMENTLOGINSELECT = 22;

  private static final int LAYOUT_FRAGMENTLOGINSETINFO = 23;

  private static final int LAYOUT_FRAGMENTMAIN = 24;

  private static final int LAYOUT_FRAGMENTMAINDYNAMIC = 25;

  private static final int LAYOUT_FRAGMENTMAINHOME = 26;

  private static final int LAYOUT_FRAGMENTMAINMESSAGE = 27;

  private static final int LAYOUT_FRAGMENTMAINMY = 28;

  private static final int LAYOUT_FRAGMENTMATCH = 29;

  private static final int LAYOUT_FRAGMENTMESSAGESET = 30;

  private static final int LAYOUT_FRAGMENTPERSONALPAGE = 31;

  private static final int LAYOUT_FRAGMENTPHOTO = 32;

  private static final int LAYOUT_FRAGMENTPHRASE = 33;

  private static final int LAYOUT_FRAGMENTPRICESET = 34;

  /**
   * fragment_price_set and fragment_price_set2 are separate layouts with separate ids 34 and 35,
   * and getDataBinder builds different classes for them, SettingsBinding and
   * PrivacySettingsBinding.
   */
  private static final int LAYOUT_FRAGMENTPRICESET2 = 35;

  private static final int LAYOUT_FRAGMENTREALAUTHIMPL = 36;

  private static final int LAYOUT_FRAGMENTREALMANAUTH = 37;

  private static final int LAYOUT_FRAGMENTRECOMMENT = 38;

  private static final int LAYOUT_FRAGMENTSETTING = 39;

  private static final int LAYOUT_FRAGMENTTEXTSIGN = 40;

  private static final int LAYOUT_FRAGMENTTIXIAN = 41;

  private static final int LAYOUT_FRAGMENTTIXIANLIST = 42;

  private static final int LAYOUT_FRAGMENTVIDEOBEAUTYSET = 43;

  private static final int LAYOUT_FRAGMENTVISITORLIST = 44;

  private static final int LAYOUT_FRAGMENTVOICESIGN = 45;

  private static final int LAYOUT_FRAGMENTWALLET = 46;

  /**
   * Ids 47 through 51 cover the menu_ layouts.
   */
  private static final int LAYOUT_MENUCHAT = 47;

  private static final int LAYOUT_MENUDETAIL = 48;

  private static final int LAYOUT_MENUDYNAMICITEM = 49;

  private static final int LAYOUT_MENUHOMESELECT = 50;

  private static final int LAYOUT_MENUPRICENOTIFY = 51;

  /**
   * Ids 52 through 60 cover the view_ item layouts.
   */
  private static final int LAYOUT_VIEWBLACKITEM = 52;

  private static final int LAYOUT_VIEWDYNAMICITEM = 53;

  private static final int LAYOUT_VIEWFRIENDITEM = 54;

  private static final int LAYOUT_VIEWHOMERVITEM = 55;

  private static final int LAYOUT_VIEWITEMPHRASE = 56;

  private static final int LAYOUT_VIEWPAY = 57;

  private static final int LAYOUT_VIEWPOLICY = 58;

  private static final int LAYOUT_VIEWTIXIANITEM = 59;

  /**
   * Last id; it equals the capacity of 60 given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup, so a newly added layout would take 61.
   */
  private static final int LAYOUT_VIEWWALLETITEM = 60;

  /**
   * Public and mutable, so any code that puts into it changes how getDataBinder resolves ids for
   * every caller. The capacity of 60 matches the number of entries put below, so filling it needs
   * no growth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Keys are R.layout resource ids and values are the local ids above. The block runs once when
    // the class is initialised, so the table is complete before getDataBinder first reads it; for
    // example R.layout.fragment_chat is stored with value 14.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading, LAYOUT_ACTIVITYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intimacy, LAYOUT_DIALOGINTIMACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intimacy_updata, LAYOUT_DIALOGINTIMACYUPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_say_hello, LAYOUT_DIALOGSAYHELLO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_say_hello_to_all, LAYOUT_DIALOGSAYHELLOTOALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_youhuiquan, LAYOUT_DIALOGYOUHUIQUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_unsubscribe, LAYOUT_FRAGMENTACCOUNTUNSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_phrase, LAYOUT_FRAGMENTADDPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_card, LAYOUT_FRAGMENTBINDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_black_list, LAYOUT_FRAGMENTBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call, LAYOUT_FRAGMENTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_nickname, LAYOUT_FRAGMENTCHANGENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_publish, LAYOUT_FRAGMENTDYNAMICPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_info, LAYOUT_FRAGMENTFRIENDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift, LAYOUT_FRAGMENTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identity_auth, LAYOUT_FRAGMENTIDENTITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ju_bao_page, LAYOUT_FRAGMENTJUBAOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_by_account_password, LAYOUT_FRAGMENTLOGINBYACCOUNTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_by_verification_code, LAYOUT_FRAGMENTLOGINBYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_select, LAYOUT_FRAGMENTLOGINSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_set_info, LAYOUT_FRAGMENTLOGINSETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_dynamic, LAYOUT_FRAGMENTMAINDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_message, LAYOUT_FRAGMENTMAINMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_my, LAYOUT_FRAGMENTMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_set, LAYOUT_FRAGMENTMESSAGESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_page, LAYOUT_FRAGMENTPERSONALPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo, LAYOUT_FRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phrase, LAYOUT_FRAGMENTPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_price_set, LAYOUT_FRAGMENTPRICESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_price_set2, LAYOUT_FRAGMENTPRICESET2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_auth_impl, LAYOUT_FRAGMENTREALAUTHIMPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_man_auth, LAYOUT_FRAGMENTREALMANAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recomment, LAYOUT_FRAGMENTRECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_sign, LAYOUT_FRAGMENTTEXTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ti_xian, LAYOUT_FRAGMENTTIXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ti_xian_list, LAYOUT_FRAGMENTTIXIANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_beauty_set, LAYOUT_FRAGMENTVIDEOBEAUTYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitor_list, LAYOUT_FRAGMENTVISITORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_sign, LAYOUT_FRAGMENTVOICESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_chat, LAYOUT_MENUCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_detail, LAYOUT_MENUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_dynamic_item, LAYOUT_MENUDYNAMICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_home_select, LAYOUT_MENUHOMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_price_notify, LAYOUT_MENUPRICENOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_black_item, LAYOUT_VIEWBLACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dynamic_item, LAYOUT_VIEWDYNAMICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_friend_item, LAYOUT_VIEWFRIENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_rv_item, LAYOUT_VIEWHOMERVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_phrase, LAYOUT_VIEWITEMPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pay, LAYOUT_VIEWPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_policy, LAYOUT_VIEWPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tixian_item, LAYOUT_VIEWTIXIANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wallet_item, LAYOUT_VIEWWALLETITEM);
  }

  /**
   * Resolves a binding for a single root view in three steps: translate layoutId to a local id,
   * require the view's tag, then let the switch compare the tag with the one string accepted for
   * that layout before constructing the binding. Example: R.layout.fragment_wallet gives 46, a tag
   * of "layout/fragment_wallet_0" returns a new GoldWithdrawActivityBinding, and any other
   * non-null tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. Since local ids start at 1, this
    // value doubles as the not-found marker.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely and fall through to return null, so a view from
    // a layout this mapper does not own never throws here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled, which keeps the no-tag
      // exception limited to the sixty layouts in the table.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException, separate from the
      // IllegalArgumentException used below when a tag is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact equals test against one tag string, then either a
      // new binding built from component and view, or an exception naming the layout.
      switch(localizedLayoutId) {
        // The class built for a layout is chosen only by its case, and layout and class names need
        // not match, as here where activity_loading yields BarrierLayoutBindingImpl.
        case  LAYOUT_ACTIVITYLOADING: {
          // equals is called on the string literal, so a tag object of another type simply fails
          // to match and reaches the throw below instead of raising a different error.
          if ("layout/activity_loading_0".equals(tag)) {
            return new BarrierLayoutBindingImpl(component, view);
          }
          // The fixed text and the received tag are handed to ToastFactory.concat to form the
          // exception message.
          throw new IllegalArgumentException(ToastFactory.concat("The tag for activity_loading is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGINTIMACY: {
          if ("layout/dialog_intimacy_0".equals(tag)) {
            return new GiftDialogBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for dialog_intimacy is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGINTIMACYUPDATA: {
          if ("layout/dialog_intimacy_updata_0".equals(tag)) {
            return new FriendHeadsBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for dialog_intimacy_updata is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSAYHELLO: {
          if ("layout/dialog_say_hello_0".equals(tag)) {
            return new RecyclerPickerBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for dialog_say_hello is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSAYHELLOTOALL: {
          if ("layout/dialog_say_hello_to_all_0".equals(tag)) {
            return new HiDialogBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for dialog_say_hello_to_all is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGYOUHUIQUAN: {
          if ("layout/dialog_youhuiquan_0".equals(tag)) {
            return new CouponBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for dialog_youhuiquan is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTACCOUNTUNSUBSCRIBE: {
          if ("layout/fragment_account_unsubscribe_0".equals(tag)) {
            return new PromptActivityBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_account_unsubscribe is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTADDPHRASE: {
          if ("layout/fragment_add_phrase_0".equals(tag)) {
            return new EditActivityBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_add_phrase is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBINDCARD: {
          if ("layout/fragment_bind_card_0".equals(tag)) {
            return new BankInfoBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_bind_card is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBLACKLIST: {
          if ("layout/fragment_black_list_0".equals(tag)) {
            return new RecyclerPageBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_black_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCALL: {
          if ("layout/fragment_call_0".equals(tag)) {
            return new CallControlsBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_call is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHANGENICKNAME: {
          if ("layout/fragment_change_nickname_0".equals(tag)) {
            return new EditSaveBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_change_nickname is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new ResetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_change_password is invalid. Received: ", tag));
        }
        // Example trace: R.layout.fragment_chat maps to 14, the tag "layout/fragment_chat_0"
        // matches, and a ChatBindingImpl is returned.
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new ChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_chat is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDYNAMICPUBLISH: {
          if ("layout/fragment_dynamic_publish_0".equals(tag)) {
            return new PublishBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_dynamic_publish is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFRIENDINFO: {
          if ("layout/fragment_friend_info_0".equals(tag)) {
            return new UserDetailBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_friend_info is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGIFT: {
          if ("layout/fragment_gift_0".equals(tag)) {
            return new GiftLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_gift is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTIDENTITYAUTH: {
          if ("layout/fragment_identity_auth_0".equals(tag)) {
            return new IdentityVerifyBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_identity_auth is invalid. Received: ", tag));
        }
        // fragment_ju_bao_page is served by PublishBinding2, a different class from the
        // PublishBinding built for fragment_dynamic_publish at id 15.
        case  LAYOUT_FRAGMENTJUBAOPAGE: {
          if ("layout/fragment_ju_bao_page_0".equals(tag)) {
            return new PublishBinding2(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_ju_bao_page is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGINBYACCOUNTPASSWORD: {
          if ("layout/fragment_login_by_account_password_0".equals(tag)) {
            return new LoginActivityBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_login_by_account_password is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGINBYVERIFICATIONCODE: {
          if ("layout/fragment_login_by_verification_code_0".equals(tag)) {
            return new LoginCodeBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_login_by_verification_code is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGINSELECT: {
          if ("layout/fragment_login_select_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_login_select is invalid. Received: ", tag));
        }
        // fragment_login_set_info yields ProfileEditBinding2, while fragment_personal_page at id
        // 31 yields ProfileEditBinding.
        case  LAYOUT_FRAGMENTLOGINSETINFO: {
          if ("layout/fragment_login_set_info_0".equals(tag)) {
            return new ProfileEditBinding2(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_login_set_info is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new TabViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_main is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMAINDYNAMIC: {
          if ("layout/fragment_main_dynamic_0".equals(tag)) {
            return new BannerListBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_main_dynamic is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMAINHOME: {
          if ("layout/fragment_main_home_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_main_home is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMAINMESSAGE: {
          if ("layout/fragment_main_message_0".equals(tag)) {
            return new ConversationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_main_message is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMAINMY: {
          if ("layout/fragment_main_my_0".equals(tag)) {
            return new FragmentMainMyBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_main_my is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMATCH: {
          if ("layout/fragment_match_0".equals(tag)) {
            return new NotifyHeadBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_match is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMESSAGESET: {
          if ("layout/fragment_message_set_0".equals(tag)) {
            return new NotifySettingBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_message_set is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPERSONALPAGE: {
          if ("layout/fragment_personal_page_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_personal_page is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPHOTO: {
          if ("layout/fragment_photo_0".equals(tag)) {
            return new ImgGridBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_photo is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPHRASE: {
          if ("layout/fragment_phrase_0".equals(tag)) {
            return new RecordListActivityBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_phrase is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPRICESET: {
          if ("layout/fragment_price_set_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_price_set is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPRICESET2: {
          if ("layout/fragment_price_set2_0".equals(tag)) {
            return new PrivacySettingsBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_price_set2 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREALAUTHIMPL: {
          if ("layout/fragment_real_auth_impl_0".equals(tag)) {
            return new CameraRecordBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_real_auth_impl is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREALMANAUTH: {
          if ("layout/fragment_real_man_auth_0".equals(tag)) {
            return new ImageDialogBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_real_man_auth is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRECOMMENT: {
          if ("layout/fragment_recomment_0".equals(tag)) {
            return new ViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_recomment is invalid. Received: ", tag));
        }
        // fragment_setting takes SettingsBinding2, not the SettingsBinding returned for
        // fragment_price_set at id 34.
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new SettingsBinding2(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTEXTSIGN: {
          if ("layout/fragment_text_sign_0".equals(tag)) {
            return new InputEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_text_sign is invalid. Received: ", tag));
        }
        // fragment_ti_xian and fragment_ti_xian_list are separate cases with ids 41 and 42,
        // returning TixianBinding and TabRecyclerBinding.
        case  LAYOUT_FRAGMENTTIXIAN: {
          if ("layout/fragment_ti_xian_0".equals(tag)) {
            return new TixianBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_ti_xian is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTIXIANLIST: {
          if ("layout/fragment_ti_xian_list_0".equals(tag)) {
            return new TabRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_ti_xian_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVIDEOBEAUTYSET: {
          if ("layout/fragment_video_beauty_set_0".equals(tag)) {
            return new VideoAdjustBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_video_beauty_set is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVISITORLIST: {
          if ("layout/fragment_visitor_list_0".equals(tag)) {
            return new TabPageBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_visitor_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVOICESIGN: {
          if ("layout/fragment_voice_sign_0".equals(tag)) {
            return new RecordBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_voice_sign is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new GoldWithdrawActivityBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for fragment_wallet is invalid. Received: ", tag));
        }
        // The five menu_ cases, ids 47 to 51, go through the same tag check as the fragment cases;
        // nothing else distinguishes menu layouts in this mapper.
        case  LAYOUT_MENUCHAT: {
          if ("layout/menu_chat_0".equals(tag)) {
            return new ChatOptionsBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for menu_chat is invalid. Received: ", tag));
        }
        case  LAYOUT_MENUDETAIL: {
          if ("layout/menu_detail_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for menu_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_MENUDYNAMICITEM: {
          if ("layout/menu_dynamic_item_0".equals(tag)) {
            return new ReportDialogBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for menu_dynamic_item is invalid. Received: ", tag));
        }
        case  LAYOUT_MENUHOMESELECT: {
          if ("layout/menu_home_select_0".equals(tag)) {
            return new AgeFilterBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for menu_home_select is invalid. Received: ", tag));
        }
        case  LAYOUT_MENUPRICENOTIFY: {
          if ("layout/menu_price_notify_0".equals(tag)) {
            return new PriceBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for menu_price_notify is invalid. Received: ", tag));
        }
        // From here to the end of the switch come the view_ item layouts, ids 52 to 60.
        case  LAYOUT_VIEWBLACKITEM: {
          if ("layout/view_black_item_0".equals(tag)) {
            return new UserHeadBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for view_black_item is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWDYNAMICITEM: {
          if ("layout/view_dynamic_item_0".equals(tag)) {
            return new DynamicNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for view_dynamic_item is invalid. Received: ", tag));
        }
        // view_friend_item and the next case, view_home_rv_item, return the two separate classes
        // UserCardBinding and UserCardBinding2.
        case  LAYOUT_VIEWFRIENDITEM: {
          if ("layout/view_friend_item_0".equals(tag)) {
            return new UserCardBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for view_friend_item is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWHOMERVITEM: {
          if ("layout/view_home_rv_item_0".equals(tag)) {
            return new UserCardBinding2(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for view_home_rv_item is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWITEMPHRASE: {
          if ("layout/view_item_phrase_0".equals(tag)) {
            return new DeleteTextBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for view_item_phrase is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWPAY: {
          if ("layout/view_pay_0".equals(tag)) {
            return new PayGoodsBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for view_pay is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWPOLICY: {
          if ("layout/view_policy_0".equals(tag)) {
            return new DialogBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for view_policy is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWTIXIANITEM: {
          if ("layout/view_tixian_item_0".equals(tag)) {
            return new TixianRecordItemBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for view_tixian_item is invalid. Received: ", tag));
        }
        // Last case, id 60. Every id from 1 to 60 has a case that either returns or throws, so for
        // those ids control never leaves the switch normally.
        case  LAYOUT_VIEWWALLETITEM: {
          if ("layout/view_wallet_item_0".equals(tag)) {
            return new TradeItemBinding(component, view);
          }
          throw new IllegalArgumentException(ToastFactory.concat("The tag for view_wallet_item is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP or maps to a value
    // with no case. The null result tells the caller this mapper does not handle that layout.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. A null or empty array returns null
   * before any lookup. For a known layout, only views[0] is checked, and a missing tag there
   * throws RuntimeException. No case constructs a binding, so the method returns null whenever it
   * does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Testing for null and zero length first prevents the views[0] access below from throwing on
    // an absent or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining array entries are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id. A null tag returns 0 before the
   * map is touched, and an unknown tag also returns 0. Example: "layout/fragment_wallet_0" returns
   * R.layout.fragment_wallet, while "layout/fragment_wallet_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an unknown tag, and unboxing that directly would throw
    // NullPointerException; the ternary turns it into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a bindable property id in InnerBrLookup. Ids 0 to 5 give names, for
   * example 3 gives "model". Any other id, such as 6 or -1, gets null from SparseArray.get, and
   * that null is returned to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding one new instance of the base adapters
   * DataBinderMapperImpl from androidx. This lets the caller consult that mapper for layouts and
   * ids this one does not cover. The list capacity of 1 matches the single entry added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from integer property ids to property names, filled once at class initialisation with
   * six entries whose ids run 0 to 5. Being public and mutable, it is shared by every caller of
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is named "_all", kept apart from the five named properties that follow in id order.
      sKeys.put(0, "_all");
      sKeys.put(1, "homeUsersLists");
      sKeys.put(2, "itemInfo");
      sKeys.put(3, "model");
      sKeys.put(4, "news");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Map from the tag strings that getDataBinder accepts to layout resource ids, the inverse of the
   * tag check there. Each key matches one case string in getDataBinder exactly. So a tag that
   * getLayoutId resolves will also pass getDataBinder when the returned id is passed back in.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each put pairs a tag string with the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses
      // as its key. For example "layout/activity_loading_0" is paired with
      // R.layout.activity_loading, which that table maps to local id 1.
      sKeys.put("layout/activity_loading_0", R.layout.activity_loading);
      sKeys.put("layout/dialog_intimacy_0", R.layout.dialog_intimacy);
      sKeys.put("layout/dialog_intimacy_updata_0", R.layout.dialog_intimacy_updata);
      sKeys.put("layout/dialog_say_hello_0", R.layout.dialog_say_hello);
      sKeys.put("layout/dialog_say_hello_to_all_0", R.layout.dialog_say_hello_to_all);
      sKeys.put("layout/dialog_youhuiquan_0", R.layout.dialog_youhuiquan);
      sKeys.put("layout/fragment_account_unsubscribe_0", R.layout.fragment_account_unsubscribe);
      sKeys.put("layout/fragment_add_phrase_0", R.layout.fragment_add_phrase);
      sKeys.put("layout/fragment_bind_card_0", R.layout.fragment_bind_card);
      sKeys.put("layout/fragment_black_list_0", R.layout.fragment_black_list);
      sKeys.put("layout/fragment_call_0", R.layout.fragment_call);
      sKeys.put("layout/fragment_change_nickname_0", R.layout.fragment_change_nickname);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_dynamic_publish_0", R.layout.fragment_dynamic_publish);
      sKeys.put("layout/fragment_friend_info_0", R.layout.fragment_friend_info);
      sKeys.put("layout/fragment_gift_0", R.layout.fragment_gift);
      sKeys.put("layout/fragment_identity_auth_0", R.layout.fragment_identity_auth);
      sKeys.put("layout/fragment_ju_bao_page_0", R.layout.fragment_ju_bao_page);
      sKeys.put("layout/fragment_login_by_account_password_0", R.layout.fragment_login_by_account_password);
      sKeys.put("layout/fragment_login_by_verification_code_0", R.layout.fragment_login_by_verification_code);
      sKeys.put("layout/fragment_login_select_0", R.layout.fragment_login_select);
      sKeys.put("layout/fragment_login_set_info_0", R.layout.fragment_login_set_info);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_main_dynamic_0", R.layout.fragment_main_dynamic);
      sKeys.put("layout/fragment_main_home_0", R.layout.fragment_main_home);
      sKeys.put("layout/fragment_main_message_0", R.layout.fragment_main_message);
      sKeys.put("layout/fragment_main_my_0", R.layout.fragment_main_my);
      sKeys.put("layout/fragment_match_0", R.layout.fragment_match);
      sKeys.put("layout/fragment_message_set_0", R.layout.fragment_message_set);
      sKeys.put("layout/fragment_personal_page_0", R.layout.fragment_personal_page);
      sKeys.put("layout/fragment_photo_0", R.layout.fragment_photo);
      sKeys.put("layout/fragment_phrase_0", R.layout.fragment_phrase);
      sKeys.put("layout/fragment_price_set_0", R.layout.fragment_price_set);
      // The "2" belongs to the layout name fragment_price_set2; the trailing _0 is the same suffix
      // every key carries.
      sKeys.put("layout/fragment_price_set2_0", R.layout.fragment_price_set2);
      sKeys.put("layout/fragment_real_auth_impl_0", R.layout.fragment_real_auth_impl);
      sKeys.put("layout/fragment_real_man_auth_0", R.layout.fragment_real_man_auth);
      sKeys.put("layout/fragment_recomment_0", R.layout.fragment_recomment);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_text_sign_0", R.layout.fragment_text_sign);
      sKeys.put("layout/fragment_ti_xian_0", R.layout.fragment_ti_xian);
      sKeys.put("layout/fragment_ti_xian_list_0", R.layout.fragment_ti_xian_list);
      sKeys.put("layout/fragment_video_beauty_set_0", R.layout.fragment_video_beauty_set);
      sKeys.put("layout/fragment_visitor_list_0", R.layout.fragment_visitor_list);
      sKeys.put("layout/fragment_voice_sign_0", R.layout.fragment_voice_sign);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/menu_chat_0", R.layout.menu_chat);
      sKeys.put("layout/menu_detail_0", R.layout.menu_detail);
      sKeys.put("layout/menu_dynamic_item_0", R.layout.menu_dynamic_item);
      sKeys.put("layout/menu_home_select_0", R.layout.menu_home_select);
      sKeys.put("layout/menu_price_notify_0", R.layout.menu_price_notify);
      sKeys.put("layout/view_black_item_0", R.layout.view_black_item);
      sKeys.put("layout/view_dynamic_item_0", R.layout.view_dynamic_item);
      sKeys.put("layout/view_friend_item_0", R.layout.view_friend_item);
      sKeys.put("layout/view_home_rv_item_0", R.layout.view_home_rv_item);
      sKeys.put("layout/view_item_phrase_0", R.layout.view_item_phrase);
      sKeys.put("layout/view_pay_0", R.layout.view_pay);
      sKeys.put("layout/view_policy_0", R.layout.view_policy);
      sKeys.put("layout/view_tixian_item_0", R.layout.view_tixian_item);
      // Last of the 60 entries. A layout added to the switch in getDataBinder needs a matching key
      // here, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/view_wallet_item_0", R.layout.view_wallet_item);
    }
  }
}
