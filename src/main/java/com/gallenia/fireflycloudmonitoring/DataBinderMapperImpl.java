/*
 * Turns a layout resource id and an inflated view into the binding object for each of this app's
 * 34 data-bound layouts, and answers the reverse lookups the data-binding runtime asks for.
 * getDataBinder first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * number. It then switches on that number and checks the view's tag before constructing the
 * binding. getLayoutId goes the other way, from a tag string to a resource id via
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding-variable id into its name via
 * InnerBrLookup. collectDependencies returns the further mappers consulted for layouts this table
 * does not hold, and all three tables are filled in static initializers when their class loads.
 */
package com.gallenia.fireflycloudmonitoring;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallenia.fireflycloudmonitoring.databinding.ActivityBuyBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.ActivityCameraNameBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.ActivityClassBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.ActivityGuideBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.ActivityMainBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.ActivityMessageBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.ActivityScanCodeBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.ActivityVipBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.ActivityWatchBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.DialogHomeVipBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.DialogHomeVipIncludeBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.DialogNoVipCountBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.DialogPlaybackRemainingBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.DialogRewadBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.DialogScanBottomBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.DialogShareTipBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.DialogVipCloseNoticeBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.FragmentCameraBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.FragmentCodeBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.FragmentHomeBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.FragmentMessageAssistantBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.FragmentMessageDoctorBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.FragmentMineBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.FragmentShareBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.ItemBannerGuideBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.ItemBuyBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.ItemDanmakuBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.ItemHomeBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.ItemMessAiBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.ItemMessDoctorBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.ItemMessHeardBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.ItemMessUserBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.ItemVipGoodsBindingImpl;
import com.gallenia.fireflycloudmonitoring.databinding.PopupQrCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is known here under three keys that must stay in step: its R.layout resource id, a
 * local number from the constants below, and the tag string "layout/<name>_0" the view must carry.
 * Adding a layout takes a constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * single-view getDataBinder and an entry in InnerLayoutIdLookup. Leave one out and that layout
 * gets null from getDataBinder or 0 from getLayoutId instead of a binding or an id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local numbers serve only as switch labels in getDataBinder. Each must be positive,
     * because INTERNAL_LAYOUT_ID_LOOKUP.get yields 0 for an unknown resource id and getDataBinder
     * treats anything not above 0 as unknown. Each must also be distinct, since two equal values
     * could not both be case labels in the same switch.
     */
    private static final int LAYOUT_ACTIVITYBUY = 1;
    private static final int LAYOUT_ACTIVITYCAMERANAME = 2;
    private static final int LAYOUT_ACTIVITYCLASS = 3;
    private static final int LAYOUT_ACTIVITYGUIDE = 4;
    private static final int LAYOUT_ACTIVITYMAIN = 5;
    private static final int LAYOUT_ACTIVITYMESSAGE = 6;
    private static final int LAYOUT_ACTIVITYSCANCODE = 7;
    private static final int LAYOUT_ACTIVITYVIP = 8;
    private static final int LAYOUT_ACTIVITYWATCH = 9;
    private static final int LAYOUT_DIALOGHOMEVIP = 10;
    private static final int LAYOUT_DIALOGHOMEVIPINCLUDE = 11;
    private static final int LAYOUT_DIALOGNOVIPCOUNT = 12;
    // Added after the generated 33: the watch page's quota dialog (WatchActivity)
    private static final int LAYOUT_DIALOGPLAYBACKREMAINING = 34;
    private static final int LAYOUT_DIALOGREWAD = 13;
    private static final int LAYOUT_DIALOGSCANBOTTOM = 14;
    private static final int LAYOUT_DIALOGSHARETIP = 15;
    private static final int LAYOUT_DIALOGVIPCLOSENOTICE = 16;
    private static final int LAYOUT_FRAGMENTCAMERA = 17;
    private static final int LAYOUT_FRAGMENTCODE = 18;
    private static final int LAYOUT_FRAGMENTHOME = 19;
    private static final int LAYOUT_FRAGMENTMESSAGEASSISTANT = 20;
    private static final int LAYOUT_FRAGMENTMESSAGEDOCTOR = 21;
    private static final int LAYOUT_FRAGMENTMINE = 22;
    private static final int LAYOUT_FRAGMENTSHARE = 23;
    private static final int LAYOUT_ITEMBANNERGUIDE = 24;
    private static final int LAYOUT_ITEMBUY = 25;
    private static final int LAYOUT_ITEMDANMAKU = 26;
    private static final int LAYOUT_ITEMHOME = 27;
    private static final int LAYOUT_ITEMMESSAI = 28;
    private static final int LAYOUT_ITEMMESSDOCTOR = 29;
    private static final int LAYOUT_ITEMMESSHEARD = 30;
    private static final int LAYOUT_ITEMMESSUSER = 31;
    private static final int LAYOUT_ITEMVIPGOODS = 32;
    private static final int LAYOUT_POPUPQRCODE = 33;
    /**
     * Keyed by R.layout resource id and valued by the local number. The 33 passed in is only a
     * starting capacity; the array grows to hold all 34 entries put below. The field is public and
     * static and is filled once, when the class loads.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);
    static {
        // Each put pairs one resource id with its constant. A resource id put twice would keep
        // only the later value, since put replaces the value of an existing key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.activity_buy, LAYOUT_ACTIVITYBUY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.activity_camera_name, LAYOUT_ACTIVITYCAMERANAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.activity_class, LAYOUT_ACTIVITYCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.activity_scan_code, LAYOUT_ACTIVITYSCANCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.activity_watch, LAYOUT_ACTIVITYWATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.dialog_home_vip, LAYOUT_DIALOGHOMEVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.dialog_home_vip_include, LAYOUT_DIALOGHOMEVIPINCLUDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.dialog_no_vip_count, LAYOUT_DIALOGNOVIPCOUNT);
        // This entry is what lets getDataBinder reach the LAYOUT_DIALOGPLAYBACKREMAINING case.
        // Without it the lookup would give 0, and a call for dialog_playback_remaining would
        // return null instead of a binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.dialog_playback_remaining, LAYOUT_DIALOGPLAYBACKREMAINING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.dialog_rewad, LAYOUT_DIALOGREWAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.dialog_scan_bottom, LAYOUT_DIALOGSCANBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.dialog_share_tip, LAYOUT_DIALOGSHARETIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.dialog_vip_close_notice, LAYOUT_DIALOGVIPCLOSENOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.fragment_code, LAYOUT_FRAGMENTCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.fragment_message_assistant, LAYOUT_FRAGMENTMESSAGEASSISTANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.fragment_message_doctor, LAYOUT_FRAGMENTMESSAGEDOCTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.item_banner_guide, LAYOUT_ITEMBANNERGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.item_buy, LAYOUT_ITEMBUY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.item_danmaku, LAYOUT_ITEMDANMAKU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.item_home, LAYOUT_ITEMHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.item_mess_ai, LAYOUT_ITEMMESSAI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.item_mess_doctor, LAYOUT_ITEMMESSDOCTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.item_mess_heard, LAYOUT_ITEMMESSHEARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.item_mess_user, LAYOUT_ITEMMESSUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.item_vip_goods, LAYOUT_ITEMVIPGOODS);
        // Last of the 34 puts; every constant declared above now has exactly one resource id
        // mapped to it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallenia.fireflycloudmonitoring.R.layout.popup_qr_code, LAYOUT_POPUPQRCODE);
    }

    /**
     * Builds the binding for one inflated view. It returns null when layoutId is not in
     * INTERNAL_LAYOUT_ID_LOOKUP. For each of the 34 numbers the table is filled with, it either
     * returns a new binding or throws, and never returns null. Example: R.layout.item_buy maps to
     * 25, the LAYOUT_ITEMBUY case runs, and a view tagged "layout/item_buy_0" yields a new
     * ItemBuyBindingImpl built from component and view.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so a resource id that was not put in the
        // static block comes back as 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // 0 is the not-found value, which is why no constant uses it. The tag is read only after
        // this check, so an unknown layout returns null even when its view has no tag.
        if(localizedLayoutId > 0) {
            // getTag returns an Object. Each case compares with "literal".equals(tag), so a tag
            // that is not a String simply fails the match and leads to the
            // IllegalArgumentException rather than a ClassCastException.
            final Object tag = view.getTag();
            // A known layout whose view has no tag is rejected here, before the switch. Every case
            // below can therefore assume a non-null tag, which its error message prints.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag "layout/<name>_0" for its own layout. Otherwise
            // it throws IllegalArgumentException naming the layout and the tag received, for
            // instance when the view was inflated from a different layout than layoutId names.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBUY: {
                    if("layout/activity_buy_0".equals(tag)) {
                        return new ActivityBuyBindingImpl(component, view);
                    }
                    // Reached when a view passed with R.layout.activity_buy carries some other
                    // non-null tag; the message includes that tag to show which layout the view
                    // came from.
                    throw new IllegalArgumentException("The tag for activity_buy is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCAMERANAME: {
                    if("layout/activity_camera_name_0".equals(tag)) {
                        return new ActivityCameraNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_camera_name is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCLASS: {
                    if("layout/activity_class_0".equals(tag)) {
                        return new ActivityClassBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_class is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGUIDE: {
                    if("layout/activity_guide_0".equals(tag)) {
                        return new ActivityGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMESSAGE: {
                    if("layout/activity_message_0".equals(tag)) {
                        return new ActivityMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSCANCODE: {
                    if("layout/activity_scan_code_0".equals(tag)) {
                        return new ActivityScanCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIP: {
                    if("layout/activity_vip_0".equals(tag)) {
                        return new ActivityVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWATCH: {
                    if("layout/activity_watch_0".equals(tag)) {
                        return new ActivityWatchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_watch is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGHOMEVIP: {
                    if("layout/dialog_home_vip_0".equals(tag)) {
                        return new DialogHomeVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_home_vip is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGHOMEVIPINCLUDE: {
                    if("layout/dialog_home_vip_include_0".equals(tag)) {
                        return new DialogHomeVipIncludeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_home_vip_include is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGNOVIPCOUNT: {
                    if("layout/dialog_no_vip_count_0".equals(tag)) {
                        return new DialogNoVipCountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_no_vip_count is invalid. Received: " + tag);
                }
                // Reached for local number 34. It follows the same check-tag-then-construct rule
                // as every other case.
                case  LAYOUT_DIALOGPLAYBACKREMAINING: {
                    if("layout/dialog_playback_remaining_0".equals(tag)) {
                        return new DialogPlaybackRemainingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_playback_remaining is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREWAD: {
                    if("layout/dialog_rewad_0".equals(tag)) {
                        return new DialogRewadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rewad is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSCANBOTTOM: {
                    if("layout/dialog_scan_bottom_0".equals(tag)) {
                        return new DialogScanBottomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_scan_bottom is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHARETIP: {
                    if("layout/dialog_share_tip_0".equals(tag)) {
                        return new DialogShareTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_tip is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGVIPCLOSENOTICE: {
                    if("layout/dialog_vip_close_notice_0".equals(tag)) {
                        return new DialogVipCloseNoticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_vip_close_notice is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCAMERA: {
                    if("layout/fragment_camera_0".equals(tag)) {
                        return new FragmentCameraBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCODE: {
                    if("layout/fragment_code_0".equals(tag)) {
                        return new FragmentCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_code is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMESSAGEASSISTANT: {
                    if("layout/fragment_message_assistant_0".equals(tag)) {
                        return new FragmentMessageAssistantBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message_assistant is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMESSAGEDOCTOR: {
                    if("layout/fragment_message_doctor_0".equals(tag)) {
                        return new FragmentMessageDoctorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message_doctor is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSHARE: {
                    if("layout/fragment_share_0".equals(tag)) {
                        return new FragmentShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBANNERGUIDE: {
                    if("layout/item_banner_guide_0".equals(tag)) {
                        return new ItemBannerGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_banner_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBUY: {
                    if("layout/item_buy_0".equals(tag)) {
                        return new ItemBuyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_buy is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDANMAKU: {
                    if("layout/item_danmaku_0".equals(tag)) {
                        return new ItemDanmakuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_danmaku is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOME: {
                    if("layout/item_home_0".equals(tag)) {
                        return new ItemHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMESSAI: {
                    if("layout/item_mess_ai_0".equals(tag)) {
                        return new ItemMessAiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mess_ai is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMESSDOCTOR: {
                    if("layout/item_mess_doctor_0".equals(tag)) {
                        return new ItemMessDoctorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mess_doctor is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMESSHEARD: {
                    if("layout/item_mess_heard_0".equals(tag)) {
                        return new ItemMessHeardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mess_heard is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMESSUSER: {
                    if("layout/item_mess_user_0".equals(tag)) {
                        return new ItemMessUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mess_user is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIPGOODS: {
                    if("layout/item_vip_goods_0".equals(tag)) {
                        return new ItemVipGoodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vip_goods is invalid. Received: " + tag);
                }
                // Last case. Any local number without a case falls out of the switch to the null
                // return below.
                case  LAYOUT_POPUPQRCODE: {
                    if("layout/popup_qr_code_0".equals(tag)) {
                        return new PopupQrCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_qr_code is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId was not found in INTERNAL_LAYOUT_ID_LOOKUP, or when its local
        // number matched no case.
        return null;
    }

    /**
     * Variant for a binding spread over several views. Null or empty input gives null. For a known
     * layout only the presence of a tag on the first view is checked, and the method then returns
     * null whatever that tag is.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Testing here keeps views[0] below from failing on a null reference or an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same resource-id lookup and 0-means-unknown rule as in the single-view method.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; the others are never read. A missing tag there throws
            // just as in the single-view method.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that passes the checks ends here, so callers get null for each layout in this
        // table.
        return null;
    }

    /**
     * Reverse lookup from a tag string to its R.layout id through InnerLayoutIdLookup; a null tag
     * or a tag not in the map gives 0. Example: "layout/fragment_home_0" returns
     * R.layout.fragment_home, while "layout/fragment_home_1" returns 0, since only the _0 form is
     * stored.
     */
    @Override
    public final int getLayoutId(String tag) {
        // HashMap.get accepts a null key and would find nothing here. The early return gives the
        // same 0 an unknown tag gets, without a map lookup.
        if (tag == null) {
            return 0;
        }
        // The value is a boxed Integer because HashMap cannot hold primitives, and a missing key
        // yields null.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only after the null test, which keeps an unknown tag from causing
        // a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a binding-variable id to its name using InnerBrLookup. Ids 0 to 24 are filled, and
     * SparseArray.get returns null for any other id, which is passed straight back to the caller.
     * Example: 23 gives "viewModel", while 25 or -1 gives null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // No default value is supplied, so an unknown id is not turned into an empty string.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns one new instance of each of 11 other DataBinderMapperImpl classes, in a fixed order,
     * for lookups this table cannot answer. The ArrayList is created with capacity 11, the number
     * of adds below.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        // The androidx base-adapters mapper comes first. Each entry is constructed anew on every
        // call, so repeated calls return distinct lists holding distinct mapper objects.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.welsalia.base.DataBinderMapperImpl());
        result.add(new com.welsalia.common.DataBinderMapperImpl());
        result.add(new com.welsalia.huifualipay.DataBinderMapperImpl());
        result.add(new com.welsalia.huifuwepay.DataBinderMapperImpl());
        result.add(new com.welsalia.modulecommon.DataBinderMapperImpl());
        result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
        result.add(new com.welsalia.statistics.DataBinderMapperImpl());
        result.add(new com.welsalia.topon.DataBinderMapperImpl());
        result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
        // Last of the 11 adds; the list is returned as built, without copying or wrapping.
        result.add(new com.rainy.dialog.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the variable-name table read by convertBrIdToString. It is a public static nested
     * class, so the table is built when this class is first used, not when the outer class loads.
     */
    public static final class InnerBrLookup {
        /**
         * Capacity 25 equals the number of entries put below, ids 0 through 24.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(25);

        static {
            // The ids are dense from 0, and the names rise in the same sort order as the ids, with
            // "_all" at 0. Changing a number here changes which name convertBrIdToString reports
            // for that id.
            sKeys.put(0, "_all");
            sKeys.put(1, "currentTime");
            sKeys.put(2, "email");
            sKeys.put(3, "imageUrl");
            sKeys.put(4, "imgRs");
            sKeys.put(5, "item");
            sKeys.put(6, "itemClick");
            sKeys.put(7, "loadMoreState");
            sKeys.put(8, "message");
            sKeys.put(9, "onClickBack");
            sKeys.put(10, "onClickCancel");
            sKeys.put(11, "onClickClose");
            sKeys.put(12, "onClickConfirm");
            sKeys.put(13, "onClickItem");
            sKeys.put(14, "onClickJump");
            sKeys.put(15, "onClickListener");
            sKeys.put(16, "onclickAdd");
            sKeys.put(17, "page");
            sKeys.put(18, "position");
            sKeys.put(19, "selectedItem");
            sKeys.put(20, "time");
            sKeys.put(21, "title");
            sKeys.put(22, "url");
            sKeys.put(23, "viewModel");
            // Highest id filled; convertBrIdToString returns null for 25 and above.
            sKeys.put(24, "vm");
        }
    }

    /**
     * Tag-to-resource table for getLayoutId and the inverse of the tag checks in getDataBinder.
     * Each key must be the same literal the matching case compares against, or getLayoutId and
     * getDataBinder would disagree about that layout.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * 33 is only a starting capacity; all 34 entries put below fit regardless, and lookups are
         * unaffected by it.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

        static {
            // Keys carry the "_0" suffix the tags are compared with. Values are R.layout resource
            // ids, not the local numbers of the outer class.
            sKeys.put("layout/activity_buy_0", com.gallenia.fireflycloudmonitoring.R.layout.activity_buy);
            sKeys.put("layout/activity_camera_name_0", com.gallenia.fireflycloudmonitoring.R.layout.activity_camera_name);
            sKeys.put("layout/activity_class_0", com.gallenia.fireflycloudmonitoring.R.layout.activity_class);
            sKeys.put("layout/activity_guide_0", com.gallenia.fireflycloudmonitoring.R.layout.activity_guide);
            sKeys.put("layout/activity_main_0", com.gallenia.fireflycloudmonitoring.R.layout.activity_main);
            sKeys.put("layout/activity_message_0", com.gallenia.fireflycloudmonitoring.R.layout.activity_message);
            sKeys.put("layout/activity_scan_code_0", com.gallenia.fireflycloudmonitoring.R.layout.activity_scan_code);
            sKeys.put("layout/activity_vip_0", com.gallenia.fireflycloudmonitoring.R.layout.activity_vip);
            sKeys.put("layout/activity_watch_0", com.gallenia.fireflycloudmonitoring.R.layout.activity_watch);
            sKeys.put("layout/dialog_home_vip_0", com.gallenia.fireflycloudmonitoring.R.layout.dialog_home_vip);
            sKeys.put("layout/dialog_home_vip_include_0", com.gallenia.fireflycloudmonitoring.R.layout.dialog_home_vip_include);
            sKeys.put("layout/dialog_no_vip_count_0", com.gallenia.fireflycloudmonitoring.R.layout.dialog_no_vip_count);
            // Pairs with the dialog_playback_remaining entry of INTERNAL_LAYOUT_ID_LOOKUP and with
            // its switch case. All three must use the same layout name for this dialog to resolve
            // both ways.
            sKeys.put("layout/dialog_playback_remaining_0", com.gallenia.fireflycloudmonitoring.R.layout.dialog_playback_remaining);
            sKeys.put("layout/dialog_rewad_0", com.gallenia.fireflycloudmonitoring.R.layout.dialog_rewad);
            sKeys.put("layout/dialog_scan_bottom_0", com.gallenia.fireflycloudmonitoring.R.layout.dialog_scan_bottom);
            sKeys.put("layout/dialog_share_tip_0", com.gallenia.fireflycloudmonitoring.R.layout.dialog_share_tip);
            sKeys.put("layout/dialog_vip_close_notice_0", com.gallenia.fireflycloudmonitoring.R.layout.dialog_vip_close_notice);
            sKeys.put("layout/fragment_camera_0", com.gallenia.fireflycloudmonitoring.R.layout.fragment_camera);
            sKeys.put("layout/fragment_code_0", com.gallenia.fireflycloudmonitoring.R.layout.fragment_code);
            sKeys.put("layout/fragment_home_0", com.gallenia.fireflycloudmonitoring.R.layout.fragment_home);
            sKeys.put("layout/fragment_message_assistant_0", com.gallenia.fireflycloudmonitoring.R.layout.fragment_message_assistant);
            sKeys.put("layout/fragment_message_doctor_0", com.gallenia.fireflycloudmonitoring.R.layout.fragment_message_doctor);
            sKeys.put("layout/fragment_mine_0", com.gallenia.fireflycloudmonitoring.R.layout.fragment_mine);
            sKeys.put("layout/fragment_share_0", com.gallenia.fireflycloudmonitoring.R.layout.fragment_share);
            sKeys.put("layout/item_banner_guide_0", com.gallenia.fireflycloudmonitoring.R.layout.item_banner_guide);
            sKeys.put("layout/item_buy_0", com.gallenia.fireflycloudmonitoring.R.layout.item_buy);
            sKeys.put("layout/item_danmaku_0", com.gallenia.fireflycloudmonitoring.R.layout.item_danmaku);
            sKeys.put("layout/item_home_0", com.gallenia.fireflycloudmonitoring.R.layout.item_home);
            sKeys.put("layout/item_mess_ai_0", com.gallenia.fireflycloudmonitoring.R.layout.item_mess_ai);
            sKeys.put("layout/item_mess_doctor_0", com.gallenia.fireflycloudmonitoring.R.layout.item_mess_doctor);
            sKeys.put("layout/item_mess_heard_0", com.gallenia.fireflycloudmonitoring.R.layout.item_mess_heard);
            sKeys.put("layout/item_mess_user_0", com.gallenia.fireflycloudmonitoring.R.layout.item_mess_user);
            sKeys.put("layout/item_vip_goods_0", com.gallenia.fireflycloudmonitoring.R.layout.item_vip_goods);
            // Last entry; a tag naming a layout not listed here makes getLayoutId return 0.
            sKeys.put("layout/popup_qr_code_0", com.gallenia.fireflycloudmonitoring.R.layout.popup_qr_code);
        }
    }
}
