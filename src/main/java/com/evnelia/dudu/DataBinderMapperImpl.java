/*
 * Maps Android layout resource ids to data-binding classes for this module. A static
 * SparseIntArray turns each registered R.layout id into a dense internal id from 1 to 156.
 * getDataBinder splits those ids into blocks of 50 and passes each block to one of four switch
 * methods, which check the root view's tag string and construct the matching binding. getLayoutId
 * runs the reverse lookup, from tag string to R.layout id, through a HashMap in a lazily loaded
 * holder class, and convertBrIdToString resolves binding-variable ids through a one-entry table.
 * collectDependencies returns the mappers of three other modules as dependencies.
 */
package com.evnelia.dudu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkfycallshow.video.R;
import com.evnelia.dudu.databinding.ActivityAboutBindingImpl;
import com.evnelia.dudu.databinding.ActivityBindMobileBindingImpl;
import com.evnelia.dudu.databinding.ActivityCallContactBindingImpl;
import com.evnelia.dudu.databinding.ActivityCallPreviewBindingImpl;
import com.evnelia.dudu.databinding.ActivityCallingSimulationBindingImpl;
import com.evnelia.dudu.databinding.ActivityCancelAutoRenewalBindingImpl;
import com.evnelia.dudu.databinding.ActivityCheckMobileBindingImpl;
import com.evnelia.dudu.databinding.ActivityCheckPermissionBindingImpl;
import com.evnelia.dudu.databinding.ActivityContactDetailBindingImpl;
import com.evnelia.dudu.databinding.ActivityDownloadRingBindingImpl;
import com.evnelia.dudu.databinding.ActivityEditorSongSheetBindingImpl;
import com.evnelia.dudu.databinding.ActivityFavoriteBindingImpl;
import com.evnelia.dudu.databinding.ActivityFeedbackBindingImpl;
import com.evnelia.dudu.databinding.ActivityFlashPreviewBindingImpl;
import com.evnelia.dudu.databinding.ActivityHistoryBindingImpl;
import com.evnelia.dudu.databinding.ActivityHotRecommendBindingImpl;
import com.evnelia.dudu.databinding.ActivityImageViewPreviewBindingImpl;
import com.evnelia.dudu.databinding.ActivityLocalRingBindingImpl;
import com.evnelia.dudu.databinding.ActivityLoginBindingImpl;
import com.evnelia.dudu.databinding.ActivityMainBindingImpl;
import com.evnelia.dudu.databinding.ActivityMineBindingImpl;
import com.evnelia.dudu.databinding.ActivityMyRingBillBindingImpl;
import com.evnelia.dudu.databinding.ActivityPermissionGuideNewBindingImpl;
import com.evnelia.dudu.databinding.ActivityPersonBindingImpl;
import com.evnelia.dudu.databinding.ActivityPlayLocalMusicBindingImpl;
import com.evnelia.dudu.databinding.ActivityPlayMusicBindingImpl;
import com.evnelia.dudu.databinding.ActivityRankingListBindingImpl;
import com.evnelia.dudu.databinding.ActivityRecentlyListenedBindingImpl;
import com.evnelia.dudu.databinding.ActivityRingAndCrbtBindingImpl;
import com.evnelia.dudu.databinding.ActivitySearchBindingImpl;
import com.evnelia.dudu.databinding.ActivitySetBindingImpl;
import com.evnelia.dudu.databinding.ActivitySetPasswordBindingImpl;
import com.evnelia.dudu.databinding.ActivitySetVideoRingelvesBindingImpl;
import com.evnelia.dudu.databinding.ActivitySetWallpagerBindingImpl;
import com.evnelia.dudu.databinding.ActivitySimulationBindingImpl;
import com.evnelia.dudu.databinding.ActivitySmsLoginBindingImpl;
import com.evnelia.dudu.databinding.ActivitySongSheetBindingImpl;
import com.evnelia.dudu.databinding.ActivitySplashBindingImpl;
import com.evnelia.dudu.databinding.ActivityVideoBrowseBindingImpl;
import com.evnelia.dudu.databinding.ActivityVipBindingImpl;
import com.evnelia.dudu.databinding.ActivityWebviewBindingImpl;
import com.evnelia.dudu.databinding.DialogAgreementStrictModeBindingImpl;
import com.evnelia.dudu.databinding.DialogAvatarBindingImpl;
import com.evnelia.dudu.databinding.DialogCameraPermissionTipsBindingImpl;
import com.evnelia.dudu.databinding.DialogCommonListBindingImpl;
import com.evnelia.dudu.databinding.DialogCommonUpdateInfoBindingImpl;
import com.evnelia.dudu.databinding.DialogCreateRingBellBindingImpl;
import com.evnelia.dudu.databinding.DialogDiscountExpiresBindingImpl;
import com.evnelia.dudu.databinding.DialogGuideBindingImpl;
import com.evnelia.dudu.databinding.DialogNicknameBindingImpl;
import com.evnelia.dudu.databinding.DialogPermissionCallShowBindingImpl;
import com.evnelia.dudu.databinding.DialogPermissionContactBindingImpl;
import com.evnelia.dudu.databinding.DialogPermissionContactShowBindingImpl;
import com.evnelia.dudu.databinding.DialogPermissionRingShowBindingImpl;
import com.evnelia.dudu.databinding.DialogPermissionTipsBindingImpl;
import com.evnelia.dudu.databinding.DialogSetCallTypeBindingImpl;
import com.evnelia.dudu.databinding.DialogSexBindingImpl;
import com.evnelia.dudu.databinding.DialogToSetOpenBindingImpl;
import com.evnelia.dudu.databinding.DialogUnlockVipBindingImpl;
import com.evnelia.dudu.databinding.DialogVipBindingImpl;
import com.evnelia.dudu.databinding.DialogYinsiConfirmBindingImpl;
import com.evnelia.dudu.databinding.DialogYinsiNewBindingImpl;
import com.evnelia.dudu.databinding.FlowItemLayoutBindingImpl;
import com.evnelia.dudu.databinding.FragmentBaseToolbarViewPagerBindingImpl;
import com.evnelia.dudu.databinding.FragmentBottomBarBindingImpl;
import com.evnelia.dudu.databinding.FragmentCallVideoBindingImpl;
import com.evnelia.dudu.databinding.FragmentCallVideoVpBindingImpl;
import com.evnelia.dudu.databinding.FragmentContactBindingImpl;
import com.evnelia.dudu.databinding.FragmentCrbtBindingImpl;
import com.evnelia.dudu.databinding.FragmentCrbtVpBindingImpl;
import com.evnelia.dudu.databinding.FragmentDemoBindingImpl;
import com.evnelia.dudu.databinding.FragmentDialogContactPermissionsBindingImpl;
import com.evnelia.dudu.databinding.FragmentDialogRingBillBindingImpl;
import com.evnelia.dudu.databinding.FragmentDialogRingListBindingImpl;
import com.evnelia.dudu.databinding.FragmentDialogSetChargeBindingImpl;
import com.evnelia.dudu.databinding.FragmentDialogSetRingBindingImpl;
import com.evnelia.dudu.databinding.FragmentDialogSetTimerBindingImpl;
import com.evnelia.dudu.databinding.FragmentFavoriteRingBindingImpl;
import com.evnelia.dudu.databinding.FragmentFavoriteVideoBindingImpl;
import com.evnelia.dudu.databinding.FragmentHistoryBindingImpl;
import com.evnelia.dudu.databinding.FragmentHistoryVideoBindingImpl;
import com.evnelia.dudu.databinding.FragmentHomeBindingImpl;
import com.evnelia.dudu.databinding.FragmentHomeRingBindingImpl;
import com.evnelia.dudu.databinding.FragmentHomeTabBindingImpl;
import com.evnelia.dudu.databinding.FragmentHomeTabCallBindingImpl;
import com.evnelia.dudu.databinding.FragmentHomeVpBindingImpl;
import com.evnelia.dudu.databinding.FragmentHotRecommendStaticWallpaperBindingImpl;
import com.evnelia.dudu.databinding.FragmentLocalRingBindingImpl;
import com.evnelia.dudu.databinding.FragmentMineBindingImpl;
import com.evnelia.dudu.databinding.FragmentMusicBindingImpl;
import com.evnelia.dudu.databinding.FragmentRankingListBindingImpl;
import com.evnelia.dudu.databinding.FragmentRingBillBindingImpl;
import com.evnelia.dudu.databinding.FragmentRingHistoryBindingImpl;
import com.evnelia.dudu.databinding.FragmentSearchRecommendBindingImpl;
import com.evnelia.dudu.databinding.FragmentSearchResultBindingImpl;
import com.evnelia.dudu.databinding.FragmentSearchRingBindingImpl;
import com.evnelia.dudu.databinding.FragmentSearchVideoBindingImpl;
import com.evnelia.dudu.databinding.FragmentSimulationBindingImpl;
import com.evnelia.dudu.databinding.FragmentTiktokBindingImpl;
import com.evnelia.dudu.databinding.FragmentToolsBindingImpl;
import com.evnelia.dudu.databinding.FragmentVideoBrowseBindingImpl;
import com.evnelia.dudu.databinding.FragmentVideoRingBindingImpl;
import com.evnelia.dudu.databinding.FragmentWallpagerTabBindingImpl;
import com.evnelia.dudu.databinding.FragmentWallpaperBindingImpl;
import com.evnelia.dudu.databinding.FragmentWallpaperVideoBindingImpl;
import com.evnelia.dudu.databinding.HomeTabLayoutBindingImpl;
import com.evnelia.dudu.databinding.IncludeSplashLayoutLoadingBindingImpl;
import com.evnelia.dudu.databinding.IncludeTitleBarBindingImpl;
import com.evnelia.dudu.databinding.IncludeTitleBarTrasBindingImpl;
import com.evnelia.dudu.databinding.IncludeTitleBarWhiteBindingImpl;
import com.evnelia.dudu.databinding.ItemActivityRankingListBindingImpl;
import com.evnelia.dudu.databinding.ItemAgreementBindingImpl;
import com.evnelia.dudu.databinding.ItemBellListBindingImpl;
import com.evnelia.dudu.databinding.ItemCallVideoBindingImpl;
import com.evnelia.dudu.databinding.ItemContactBindingImpl;
import com.evnelia.dudu.databinding.ItemCrbtHistoryBindingImpl;
import com.evnelia.dudu.databinding.ItemCrbtTabLayoutBindingImpl;
import com.evnelia.dudu.databinding.ItemCrbtVpBindingImpl;
import com.evnelia.dudu.databinding.ItemDownloadRingBindingImpl;
import com.evnelia.dudu.databinding.ItemFavoriteBindingImpl;
import com.evnelia.dudu.databinding.ItemFavoriteVideoBindingImpl;
import com.evnelia.dudu.databinding.ItemFirstContactBindingImpl;
import com.evnelia.dudu.databinding.ItemHistoryRingBindingImpl;
import com.evnelia.dudu.databinding.ItemHomeFragmentBindingImpl;
import com.evnelia.dudu.databinding.ItemHomeLayoutBindingImpl;
import com.evnelia.dudu.databinding.ItemHomeTabCallLayoutBindingImpl;
import com.evnelia.dudu.databinding.ItemHomeTabLayoutBindingImpl;
import com.evnelia.dudu.databinding.ItemHomeTabRingLayoutBindingImpl;
import com.evnelia.dudu.databinding.ItemHomeVpBindingImpl;
import com.evnelia.dudu.databinding.ItemHotRecommendBindingImpl;
import com.evnelia.dudu.databinding.ItemHotRecommendStaticWallpaperLayoutBindingImpl;
import com.evnelia.dudu.databinding.ItemHotRecommendTabBindingImpl;
import com.evnelia.dudu.databinding.ItemItemRankingListBindingImpl;
import com.evnelia.dudu.databinding.ItemLocalRingBindingImpl;
import com.evnelia.dudu.databinding.ItemMoreSheetBindingImpl;
import com.evnelia.dudu.databinding.ItemRankListActivityBindingImpl;
import com.evnelia.dudu.databinding.ItemRankingListBindingImpl;
import com.evnelia.dudu.databinding.ItemRecentlyListenedBindingImpl;
import com.evnelia.dudu.databinding.ItemRecentlyMainBindingImpl;
import com.evnelia.dudu.databinding.ItemRingBellBindingImpl;
import com.evnelia.dudu.databinding.ItemRingListBindingImpl;
import com.evnelia.dudu.databinding.ItemSearchDiscoveredBindingImpl;
import com.evnelia.dudu.databinding.ItemSearchHistoryBindingImpl;
import com.evnelia.dudu.databinding.ItemSearchRingBindingImpl;
import com.evnelia.dudu.databinding.ItemSearchVideoBindingImpl;
import com.evnelia.dudu.databinding.ItemSecondContactBindingImpl;
import com.evnelia.dudu.databinding.ItemSetTimerBindingImpl;
import com.evnelia.dudu.databinding.ItemSimpleListTextBindingImpl;
import com.evnelia.dudu.databinding.ItemSongSheetBindingImpl;
import com.evnelia.dudu.databinding.ItemTagBindingImpl;
import com.evnelia.dudu.databinding.ItemVideoMainBindingImpl;
import com.evnelia.dudu.databinding.ItemVipBindingImpl;
import com.evnelia.dudu.databinding.LayoutBannerBindingImpl;
import com.evnelia.dudu.databinding.MoreBottomSheetDialogBindingImpl;
import com.evnelia.dudu.databinding.PlayBottomSheetDialogBindingImpl;
import com.evnelia.dudu.databinding.SetIncomeCallVideoBottomSheetDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields. Every table is static, filled once in a static initializer and only
 * read afterwards, so one instance answers every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 upward with no gaps, in the same order as the puts below and as the
   * cases in the four switch methods. 0 is never used because SparseIntArray.get returns 0 for an
   * unknown key, which getDataBinder reads as "not registered". An id's block is (id - 1) / 50, so
   * this id, 1, gives 0 / 50 = 0 and belongs to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBINDMOBILE = 2;

  private static final int LAYOUT_ACTIVITYCALLCONTACT = 3;

  private static final int LAYOUT_ACTIVITYCALLPREVIEW = 4;

  private static final int LAYOUT_ACTIVITYCALLINGSIMULATION = 5;

  private static final int LAYOUT_ACTIVITYCANCELAUTORENEWAL = 6;

  private static final int LAYOUT_ACTIVITYCHECKMOBILE = 7;

  private static final int LAYOUT_ACTIVITYCHECKPERMISSION = 8;

  private static final int LAYOUT_ACTIVITYCONTACTDETAIL = 9;

  private static final int LAYOUT_ACTIVITYDOWNLOADRING = 10;

  private static final int LAYOUT_ACTIVITYEDITORSONGSHEET = 11;

  private static final int LAYOUT_ACTIVITYFAVORITE = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYFLASHPREVIEW = 14;

  private static final int LAYOUT_ACTIVITYHISTORY = 15;

  private static final int LAYOUT_ACTIVITYHOTRECOMMEND = 16;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWPREVIEW = 17;

  private static final int LAYOUT_ACTIVITYLOCALRING = 18;

  private static final int LAYOUT_ACTIVITYLOGIN = 19;

  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMINE = 21;

  private static final int LAYOUT_ACTIVITYMYRINGBILL = 22;

  private static final int LAYOUT_ACTIVITYPERMISSIONGUIDENEW = 23;

  private static final int LAYOUT_ACTIVITYPERSON = 24;

  private static final int LAYOUT_ACTIVITYPLAYLOCALMUSIC = 25;

  private static final int LAYOUT_ACTIVITYPLAYMUSIC = 26;

  private static final int LAYOUT_ACTIVITYRANKINGLIST = 27;

  private static final int LAYOUT_ACTIVITYRECENTLYLISTENED = 28;

  private static final int LAYOUT_ACTIVITYRINGANDCRBT = 29;

  private static final int LAYOUT_ACTIVITYSEARCH = 30;

  private static final int LAYOUT_ACTIVITYSET = 31;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 32;

  private static final int LAYOUT_ACTIVITYSETVIDEORINGELVES = 33;

  private static final int LAYOUT_ACTIVITYSETWALLPAGER = 34;

  private static final int LAYOUT_ACTIVITYSIMULATION = 35;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 36;

  private static final int LAYOUT_ACTIVITYSONGSHEET = 37;

  private static final int LAYOUT_ACTIVITYSPLASH = 38;

  private static final int LAYOUT_ACTIVITYVIDEOBROWSE = 39;

  private static final int LAYOUT_ACTIVITYVIP = 40;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 41;

  /**
   * Dialog layouts start at 42 but still fall in block 0, because (42 - 1) / 50 = 0. The split
   * between switch methods follows only the number, not the kind of layout.
   */
  private static final int LAYOUT_DIALOGAGREEMENTSTRICTMODE = 42;

  private static final int LAYOUT_DIALOGAVATAR = 43;

  private static final int LAYOUT_DIALOGCAMERAPERMISSIONTIPS = 44;

  private static final int LAYOUT_DIALOGCOMMONLIST = 45;

  private static final int LAYOUT_DIALOGCOMMONUPDATEINFO = 46;

  private static final int LAYOUT_DIALOGCREATERINGBELL = 47;

  private static final int LAYOUT_DIALOGDISCOUNTEXPIRES = 48;

  private static final int LAYOUT_DIALOGGUIDE = 49;

  /**
   * 50 is the last id of block 0: (50 - 1) / 50 = 0. Inserting a constant before this one would
   * shift it to 51, and its case would then have to move from internalGetViewDataBinding0 to
   * internalGetViewDataBinding1; otherwise getDataBinder would route it to a method with no case
   * for it and get null back.
   */
  private static final int LAYOUT_DIALOGNICKNAME = 50;

  /**
   * 51 opens block 1: (51 - 1) / 50 = 1, so the case for this id lives in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGPERMISSIONCALLSHOW = 51;

  private static final int LAYOUT_DIALOGPERMISSIONCONTACT = 52;

  private static final int LAYOUT_DIALOGPERMISSIONCONTACTSHOW = 53;

  private static final int LAYOUT_DIALOGPERMISSIONRINGSHOW = 54;

  private static final int LAYOUT_DIALOGPERMISSIONTIPS = 55;

  private static final int LAYOUT_DIALOGSETCALLTYPE = 56;

  private static final int LAYOUT_DIALOGSEX = 57;

  private static final int LAYOUT_DIALOGTOSETOPEN = 58;

  private static final int LAYOUT_DIALOGUNLOCKVIP = 59;

  private static final int LAYOUT_DIALOGVIP = 60;

  private static final int LAYOUT_DIALOGYINSICONFIRM = 61;

  private static final int LAYOUT_DIALOGYINSINEW = 62;

  private static final int LAYOUT_FLOWITEMLAYOUT = 63;

  private static final int LAYOUT_FRAGMENTBASETOOLBARVIEWPAGER = 64;

  private static final int LAYOUT_FRAGMENTBOTTOMBAR = 65;

  private static final int LAYOUT_FRAGMENTCALLVIDEO = 66;

  private static final int LAYOUT_FRAGMENTCALLVIDEOVP = 67;

  private static final int LAYOUT_FRAGMENTCONTACT = 68;

  private static final int LAYOUT_FRAGMENTCRBT = 69;

  private static final int LAYOUT_FRAGMENTCRBTVP = 70;

  private static final int LAYOUT_FRAGMENTDEMO = 71;

  private static final int LAYOUT_FRAGMENTDIALOGCONTACTPERMISSIONS = 72;

  private static final int LAYOUT_FRAGMENTDIALOGRINGBILL = 73;

  private static final int LAYOUT_FRAGMENTDIALOGRINGLIST = 74;

  private static final int LAYOUT_FRAGMENTDIALOGSETCHARGE = 75;

  private static final int LAYOUT_FRAGMENTDIALOGSETRING = 76;

  private static final int LAYOUT_FRAGMENTDIALOGSETTIMER = 77;

  private static final int LAYOUT_FRAGMENTFAVORITERING = 78;

  private static final int LAYOUT_FRAGMENTFAVORITEVIDEO = 79;

  private static final int LAYOUT_FRAGMENTHISTORY = 80;

  private static final int LAYOUT_FRAGMENTHISTORYVIDEO = 81;

  private static final int LAYOUT_FRAGMENTHOME = 82;

  private static final int LAYOUT_FRAGMENTHOMERING = 83;

  private static final int LAYOUT_FRAGMENTHOMETAB = 84;

  private static final int LAYOUT_FRAGMENTHOMETABCALL = 85;

  private static final int LAYOUT_FRAGMENTHOMEVP = 86;

  private static final int LAYOUT_FRAGMENTHOTRECOMMENDSTATICWALLPAPER = 87;

  private static final int LAYOUT_FRAGMENTLOCALRING = 88;

  private static final int LAYOUT_FRAGMENTMINE = 89;

  private static final int LAYOUT_FRAGMENTMUSIC = 90;

  private static final int LAYOUT_FRAGMENTRANKINGLIST = 91;

  private static final int LAYOUT_FRAGMENTRINGBILL = 92;

  private static final int LAYOUT_FRAGMENTRINGHISTORY = 93;

  private static final int LAYOUT_FRAGMENTSEARCHRECOMMEND = 94;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 95;

  private static final int LAYOUT_FRAGMENTSEARCHRING = 96;

  private static final int LAYOUT_FRAGMENTSEARCHVIDEO = 97;

  private static final int LAYOUT_FRAGMENTSIMULATION = 98;

  private static final int LAYOUT_FRAGMENTTIKTOK = 99;

  /**
   * 100 is the last id of block 1: 99 / 50 = 1 under integer division.
   */
  private static final int LAYOUT_FRAGMENTTOOLS = 100;

  /**
   * 101 opens block 2: (101 - 1) / 50 = 2, so the case for this id lives in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTVIDEOBROWSE = 101;

  private static final int LAYOUT_FRAGMENTVIDEORING = 102;

  private static final int LAYOUT_FRAGMENTWALLPAGERTAB = 103;

  private static final int LAYOUT_FRAGMENTWALLPAPER = 104;

  private static final int LAYOUT_FRAGMENTWALLPAPERVIDEO = 105;

  private static final int LAYOUT_HOMETABLAYOUT = 106;

  private static final int LAYOUT_INCLUDESPLASHLAYOUTLOADING = 107;

  private static final int LAYOUT_INCLUDETITLEBAR = 108;

  private static final int LAYOUT_INCLUDETITLEBARTRAS = 109;

  private static final int LAYOUT_INCLUDETITLEBARWHITE = 110;

  private static final int LAYOUT_ITEMACTIVITYRANKINGLIST = 111;

  private static final int LAYOUT_ITEMAGREEMENT = 112;

  private static final int LAYOUT_ITEMBELLLIST = 113;

  private static final int LAYOUT_ITEMCALLVIDEO = 114;

  private static final int LAYOUT_ITEMCONTACT = 115;

  private static final int LAYOUT_ITEMCRBTHISTORY = 116;

  private static final int LAYOUT_ITEMCRBTTABLAYOUT = 117;

  private static final int LAYOUT_ITEMCRBTVP = 118;

  private static final int LAYOUT_ITEMDOWNLOADRING = 119;

  private static final int LAYOUT_ITEMFAVORITE = 120;

  private static final int LAYOUT_ITEMFAVORITEVIDEO = 121;

  private static final int LAYOUT_ITEMFIRSTCONTACT = 122;

  private static final int LAYOUT_ITEMHISTORYRING = 123;

  private static final int LAYOUT_ITEMHOMEFRAGMENT = 124;

  private static final int LAYOUT_ITEMHOMELAYOUT = 125;

  private static final int LAYOUT_ITEMHOMETABCALLLAYOUT = 126;

  private static final int LAYOUT_ITEMHOMETABLAYOUT = 127;

  private static final int LAYOUT_ITEMHOMETABRINGLAYOUT = 128;

  private static final int LAYOUT_ITEMHOMEVP = 129;

  private static final int LAYOUT_ITEMHOTRECOMMEND = 130;

  private static final int LAYOUT_ITEMHOTRECOMMENDSTATICWALLPAPERLAYOUT = 131;

  private static final int LAYOUT_ITEMHOTRECOMMENDTAB = 132;

  private static final int LAYOUT_ITEMITEMRANKINGLIST = 133;

  private static final int LAYOUT_ITEMLOCALRING = 134;

  private static final int LAYOUT_ITEMMORESHEET = 135;

  private static final int LAYOUT_ITEMRANKLISTACTIVITY = 136;

  private static final int LAYOUT_ITEMRANKINGLIST = 137;

  private static final int LAYOUT_ITEMRECENTLYLISTENED = 138;

  private static final int LAYOUT_ITEMRECENTLYMAIN = 139;

  private static final int LAYOUT_ITEMRINGBELL = 140;

  private static final int LAYOUT_ITEMRINGLIST = 141;

  private static final int LAYOUT_ITEMSEARCHDISCOVERED = 142;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 143;

  private static final int LAYOUT_ITEMSEARCHRING = 144;

  private static final int LAYOUT_ITEMSEARCHVIDEO = 145;

  private static final int LAYOUT_ITEMSECONDCONTACT = 146;

  private static final int LAYOUT_ITEMSETTIMER = 147;

  private static final int LAYOUT_ITEMSIMPLELISTTEXT = 148;

  private static final int LAYOUT_ITEMSONGSHEET = 149;

  /**
   * 150 is the last id of block 2: 149 / 50 = 2.
   */
  private static final int LAYOUT_ITEMTAG = 150;

  /**
   * 151 opens block 3: 150 / 50 = 3, so the case for this id is handled by
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMVIDEOMAIN = 151;

  private static final int LAYOUT_ITEMVIP = 152;

  private static final int LAYOUT_LAYOUTBANNER = 153;

  private static final int LAYOUT_MOREBOTTOMSHEETDIALOG = 154;

  private static final int LAYOUT_PLAYBOTTOMSHEETDIALOG = 155;

  /**
   * This is the highest id and equals the number of registered layouts. The capacity 156 passed to
   * INTERNAL_LAYOUT_ID_LOOKUP and to the HashMap in InnerLayoutIdLookup matches it. Block 3 holds
   * only ids 151 to 156, so its method has six cases.
   */
  private static final int LAYOUT_SETINCOMECALLVIDEOBOTTOMSHEETDIALOG = 156;

  /**
   * Sized for the 156 entries put in the static block, so filling it needs no growth. Keys are
   * R.layout resource ids, which are neither small nor dense, and values are the internal ids.
   * SparseIntArray keeps its keys sorted and finds them by binary search. An absent key yields 0
   * from get, not an exception.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(156);

  static {
    // Each put pairs one layout resource with its internal id. If the same resource id were put
    // twice, the later put would overwrite the earlier one and leave an internal id unreachable.
    // Each of the 156 layouts appears once here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_mobile, LAYOUT_ACTIVITYBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_contact, LAYOUT_ACTIVITYCALLCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_preview, LAYOUT_ACTIVITYCALLPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calling_simulation, LAYOUT_ACTIVITYCALLINGSIMULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_auto_renewal, LAYOUT_ACTIVITYCANCELAUTORENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_mobile, LAYOUT_ACTIVITYCHECKMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_permission, LAYOUT_ACTIVITYCHECKPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_detail, LAYOUT_ACTIVITYCONTACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_ring, LAYOUT_ACTIVITYDOWNLOADRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editor_song_sheet, LAYOUT_ACTIVITYEDITORSONGSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flash_preview, LAYOUT_ACTIVITYFLASHPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_recommend, LAYOUT_ACTIVITYHOTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_view_preview, LAYOUT_ACTIVITYIMAGEVIEWPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_ring, LAYOUT_ACTIVITYLOCALRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Worked example: R.layout.activity_main maps to 20, so getDataBinder computes (20 - 1) / 50 =
    // 0 and calls internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_ring_bill, LAYOUT_ACTIVITYMYRINGBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_guide_new, LAYOUT_ACTIVITYPERMISSIONGUIDENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person, LAYOUT_ACTIVITYPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_local_music, LAYOUT_ACTIVITYPLAYLOCALMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_music, LAYOUT_ACTIVITYPLAYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking_list, LAYOUT_ACTIVITYRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recently_listened, LAYOUT_ACTIVITYRECENTLYLISTENED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ring_and_crbt, LAYOUT_ACTIVITYRINGANDCRBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_video_ringelves, LAYOUT_ACTIVITYSETVIDEORINGELVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_wallpager, LAYOUT_ACTIVITYSETWALLPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simulation, LAYOUT_ACTIVITYSIMULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song_sheet, LAYOUT_ACTIVITYSONGSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_browse, LAYOUT_ACTIVITYVIDEOBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // The first dialog layout gets 42, directly after activity_webview's 41, keeping the numbering
    // contiguous.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement_strict_mode, LAYOUT_DIALOGAGREEMENTSTRICTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_avatar, LAYOUT_DIALOGAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_camera_permission_tips, LAYOUT_DIALOGCAMERAPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_list, LAYOUT_DIALOGCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_update_info, LAYOUT_DIALOGCOMMONUPDATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_ring_bell, LAYOUT_DIALOGCREATERINGBELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_discount_expires, LAYOUT_DIALOGDISCOUNTEXPIRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide, LAYOUT_DIALOGGUIDE);
    // dialog_nickname gets 50, the last id handled by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nickname, LAYOUT_DIALOGNICKNAME);
    // dialog_permission_call_show gets 51, the first id whose block is 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_call_show, LAYOUT_DIALOGPERMISSIONCALLSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_contact, LAYOUT_DIALOGPERMISSIONCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_contact_show, LAYOUT_DIALOGPERMISSIONCONTACTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_ring_show, LAYOUT_DIALOGPERMISSIONRINGSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tips, LAYOUT_DIALOGPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_call_type, LAYOUT_DIALOGSETCALLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sex, LAYOUT_DIALOGSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_to_set_open, LAYOUT_DIALOGTOSETOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_vip, LAYOUT_DIALOGUNLOCKVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_confirm, LAYOUT_DIALOGYINSICONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_new, LAYOUT_DIALOGYINSINEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flow_item_layout, LAYOUT_FLOWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_toolbar_view_pager, LAYOUT_FRAGMENTBASETOOLBARVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_bar, LAYOUT_FRAGMENTBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_video, LAYOUT_FRAGMENTCALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_video_vp, LAYOUT_FRAGMENTCALLVIDEOVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crbt, LAYOUT_FRAGMENTCRBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crbt_vp, LAYOUT_FRAGMENTCRBTVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demo, LAYOUT_FRAGMENTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_contact_permissions, LAYOUT_FRAGMENTDIALOGCONTACTPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_ring_bill, LAYOUT_FRAGMENTDIALOGRINGBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_ring_list, LAYOUT_FRAGMENTDIALOGRINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_set_charge, LAYOUT_FRAGMENTDIALOGSETCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_set_ring, LAYOUT_FRAGMENTDIALOGSETRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_set_timer, LAYOUT_FRAGMENTDIALOGSETTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_ring, LAYOUT_FRAGMENTFAVORITERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_video, LAYOUT_FRAGMENTFAVORITEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_video, LAYOUT_FRAGMENTHISTORYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_ring, LAYOUT_FRAGMENTHOMERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab, LAYOUT_FRAGMENTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab_call, LAYOUT_FRAGMENTHOMETABCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_vp, LAYOUT_FRAGMENTHOMEVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_recommend_static_wallpaper, LAYOUT_FRAGMENTHOTRECOMMENDSTATICWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_ring, LAYOUT_FRAGMENTLOCALRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music, LAYOUT_FRAGMENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_list, LAYOUT_FRAGMENTRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_bill, LAYOUT_FRAGMENTRINGBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_history, LAYOUT_FRAGMENTRINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_recommend, LAYOUT_FRAGMENTSEARCHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_ring, LAYOUT_FRAGMENTSEARCHRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_video, LAYOUT_FRAGMENTSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simulation, LAYOUT_FRAGMENTSIMULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tiktok, LAYOUT_FRAGMENTTIKTOK);
    // fragment_tools gets 100, the last id of block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    // fragment_video_browse gets 101, the first id of block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_browse, LAYOUT_FRAGMENTVIDEOBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_ring, LAYOUT_FRAGMENTVIDEORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpager_tab, LAYOUT_FRAGMENTWALLPAGERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper, LAYOUT_FRAGMENTWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_video, LAYOUT_FRAGMENTWALLPAPERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_tab_layout, LAYOUT_HOMETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_splash_layout_loading, LAYOUT_INCLUDESPLASHLAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar_tras, LAYOUT_INCLUDETITLEBARTRAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar_white, LAYOUT_INCLUDETITLEBARWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_ranking_list, LAYOUT_ITEMACTIVITYRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agreement, LAYOUT_ITEMAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bell_list, LAYOUT_ITEMBELLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_video, LAYOUT_ITEMCALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crbt_history, LAYOUT_ITEMCRBTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crbt_tab_layout, LAYOUT_ITEMCRBTTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crbt_vp, LAYOUT_ITEMCRBTVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_ring, LAYOUT_ITEMDOWNLOADRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_video, LAYOUT_ITEMFAVORITEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_first_contact, LAYOUT_ITEMFIRSTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_ring, LAYOUT_ITEMHISTORYRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment, LAYOUT_ITEMHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_layout, LAYOUT_ITEMHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tab_call_layout, LAYOUT_ITEMHOMETABCALLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tab_layout, LAYOUT_ITEMHOMETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tab_ring_layout, LAYOUT_ITEMHOMETABRINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_vp, LAYOUT_ITEMHOMEVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_recommend, LAYOUT_ITEMHOTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_recommend_static_wallpaper_layout, LAYOUT_ITEMHOTRECOMMENDSTATICWALLPAPERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_recommend_tab, LAYOUT_ITEMHOTRECOMMENDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_ranking_list, LAYOUT_ITEMITEMRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_ring, LAYOUT_ITEMLOCALRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_sheet, LAYOUT_ITEMMORESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_list_activity, LAYOUT_ITEMRANKLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_list, LAYOUT_ITEMRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recently_listened, LAYOUT_ITEMRECENTLYLISTENED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recently_main, LAYOUT_ITEMRECENTLYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ring_bell, LAYOUT_ITEMRINGBELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ring_list, LAYOUT_ITEMRINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_discovered, LAYOUT_ITEMSEARCHDISCOVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_ring, LAYOUT_ITEMSEARCHRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_video, LAYOUT_ITEMSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_contact, LAYOUT_ITEMSECONDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_set_timer, LAYOUT_ITEMSETTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_list_text, LAYOUT_ITEMSIMPLELISTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_sheet, LAYOUT_ITEMSONGSHEET);
    // item_tag gets 150, closing block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    // item_video_main gets 151, the first of the six ids in block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_main, LAYOUT_ITEMVIDEOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner, LAYOUT_LAYOUTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_bottom_sheet_dialog, LAYOUT_MOREBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_bottom_sheet_dialog, LAYOUT_PLAYBOTTOMSHEETDIALOG);
    // The last put, for id 156. A new layout must be added here, as a constant, as a case in the
    // right block and as a tag in InnerLayoutIdLookup, or one of the lookups will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_income_call_video_bottom_sheet_dialog, LAYOUT_SETINCOMECALLVIDEOBOTTOMSHEETDIALOG);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case accepts exactly one tag string: "layout/",
   * the layout name and a "_0" suffix. The string is compared with equals, so any other value,
   * whether a different string or a non-String tag object, throws IllegalArgumentException naming
   * the layout and the tag received. The component and view are passed unchanged to the binding
   * constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder has already applied the > 0 check and the block computation, so only ids 1 to
    // 50 arrive here.
    switch(internalId) {
      // Id 1: (1 - 1) / 50 = 0. Calling equals on the literal means a null tag would just compare
      // false, but getDataBinder throws for a null tag before reaching this point.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // A view whose tag is set but different, for example a tag from another layout, fails here
        // instead of being bound to the wrong class. The message concatenates the received tag,
        // which calls its toString.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // Id 2 routes here because 1 / 50 = 0. Only the bind-mobile tag builds its binding.
      case  LAYOUT_ACTIVITYBINDMOBILE: {
        if ("layout/activity_bind_mobile_0".equals(tag)) {
          return new ActivityBindMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
      }
      // Id 3: 2 / 50 = 0. A tag with another suffix, such as one ending in "_1", fails the equals
      // and throws.
      case  LAYOUT_ACTIVITYCALLCONTACT: {
        if ("layout/activity_call_contact_0".equals(tag)) {
          return new ActivityCallContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_contact is invalid. Received: " + tag);
      }
      // Id 4: 3 / 50 = 0. The matching tag yields a fresh binding object on every call; nothing is
      // cached.
      case  LAYOUT_ACTIVITYCALLPREVIEW: {
        if ("layout/activity_call_preview_0".equals(tag)) {
          return new ActivityCallPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_preview is invalid. Received: " + tag);
      }
      // Id 5: 4 / 50 = 0. Note that "calling_simulation" is a different tag from the "simulation"
      // layouts at ids 35 and 98.
      case  LAYOUT_ACTIVITYCALLINGSIMULATION: {
        if ("layout/activity_calling_simulation_0".equals(tag)) {
          return new ActivityCallingSimulationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calling_simulation is invalid. Received: " + tag);
      }
      // Id 6: 5 / 50 = 0. The binding is built only when the tag equals this layout's own string.
      case  LAYOUT_ACTIVITYCANCELAUTORENEWAL: {
        if ("layout/activity_cancel_auto_renewal_0".equals(tag)) {
          return new ActivityCancelAutoRenewalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_auto_renewal is invalid. Received: " + tag);
      }
      // Id 7: 6 / 50 = 0. Any mismatch ends in IllegalArgumentException, not in a null return.
      case  LAYOUT_ACTIVITYCHECKMOBILE: {
        if ("layout/activity_check_mobile_0".equals(tag)) {
          return new ActivityCheckMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_mobile is invalid. Received: " + tag);
      }
      // Id 8: 7 / 50 = 0. A case returns a binding or throws; neither path falls through to the
      // next case.
      case  LAYOUT_ACTIVITYCHECKPERMISSION: {
        if ("layout/activity_check_permission_0".equals(tag)) {
          return new ActivityCheckPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_permission is invalid. Received: " + tag);
      }
      // Id 9: 8 / 50 = 0. Exact, case-sensitive string match on the root tag.
      case  LAYOUT_ACTIVITYCONTACTDETAIL: {
        if ("layout/activity_contact_detail_0".equals(tag)) {
          return new ActivityContactDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_detail is invalid. Received: " + tag);
      }
      // Id 10: 9 / 50 = 0. Shares a word with item_download_ring (119), but the two tags differ,
      // so neither case accepts the other's view.
      case  LAYOUT_ACTIVITYDOWNLOADRING: {
        if ("layout/activity_download_ring_0".equals(tag)) {
          return new ActivityDownloadRingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_ring is invalid. Received: " + tag);
      }
      // Id 11: 10 / 50 = 0. Only the editor-song-sheet tag is accepted; activity_song_sheet at 37
      // has its own case.
      case  LAYOUT_ACTIVITYEDITORSONGSHEET: {
        if ("layout/activity_editor_song_sheet_0".equals(tag)) {
          return new ActivityEditorSongSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor_song_sheet is invalid. Received: " + tag);
      }
      // Id 12: 11 / 50 = 0. Distinct from item_favorite at 120 by tag.
      case  LAYOUT_ACTIVITYFAVORITE: {
        if ("layout/activity_favorite_0".equals(tag)) {
          return new ActivityFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
      }
      // Id 13: 12 / 50 = 0. The tag must match character for character.
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      // Id 14: 13 / 50 = 0. Anything other than its tag throws with the received value in the
      // message.
      case  LAYOUT_ACTIVITYFLASHPREVIEW: {
        if ("layout/activity_flash_preview_0".equals(tag)) {
          return new ActivityFlashPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flash_preview is invalid. Received: " + tag);
      }
      // Id 15: 14 / 50 = 0. fragment_history (80) uses a separate tag, so a fragment view passed
      // with this id fails here.
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      // Id 16: 15 / 50 = 0. The item_hot_recommend layouts at 130 to 132 have their own tags.
      case  LAYOUT_ACTIVITYHOTRECOMMEND: {
        if ("layout/activity_hot_recommend_0".equals(tag)) {
          return new ActivityHotRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_recommend is invalid. Received: " + tag);
      }
      // Id 17: 16 / 50 = 0. Same pattern: an exact tag builds the binding, any other tag throws.
      case  LAYOUT_ACTIVITYIMAGEVIEWPREVIEW: {
        if ("layout/activity_image_view_preview_0".equals(tag)) {
          return new ActivityImageViewPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_view_preview is invalid. Received: " + tag);
      }
      // Id 18: 17 / 50 = 0. Separate from fragment_local_ring (88) and item_local_ring (134).
      case  LAYOUT_ACTIVITYLOCALRING: {
        if ("layout/activity_local_ring_0".equals(tag)) {
          return new ActivityLocalRingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_ring is invalid. Received: " + tag);
      }
      // Id 19: 18 / 50 = 0. activity_sms_login at 36 has a different tag.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Id 20: 19 / 50 = 0, the worked example used in the static block.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 21: 20 / 50 = 0. fragment_mine at 89 is a separate entry with its own tag.
      case  LAYOUT_ACTIVITYMINE: {
        if ("layout/activity_mine_0".equals(tag)) {
          return new ActivityMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
      }
      // Id 22: 21 / 50 = 0. A mismatched tag is reported, not ignored.
      case  LAYOUT_ACTIVITYMYRINGBILL: {
        if ("layout/activity_my_ring_bill_0".equals(tag)) {
          return new ActivityMyRingBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_ring_bill is invalid. Received: " + tag);
      }
      // Id 23: 22 / 50 = 0. The tag includes the "_new" segment before "_0".
      case  LAYOUT_ACTIVITYPERMISSIONGUIDENEW: {
        if ("layout/activity_permission_guide_new_0".equals(tag)) {
          return new ActivityPermissionGuideNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_guide_new is invalid. Received: " + tag);
      }
      // Id 24: 23 / 50 = 0. Built only on an exact tag match.
      case  LAYOUT_ACTIVITYPERSON: {
        if ("layout/activity_person_0".equals(tag)) {
          return new ActivityPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
      }
      // Id 25: 24 / 50 = 0. Differs from activity_play_music at 26 only by the "local" segment,
      // and equals keeps them apart.
      case  LAYOUT_ACTIVITYPLAYLOCALMUSIC: {
        if ("layout/activity_play_local_music_0".equals(tag)) {
          return new ActivityPlayLocalMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_local_music is invalid. Received: " + tag);
      }
      // Id 26: 25 / 50 = 0. A play_local_music tag fails here and throws.
      case  LAYOUT_ACTIVITYPLAYMUSIC: {
        if ("layout/activity_play_music_0".equals(tag)) {
          return new ActivityPlayMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_music is invalid. Received: " + tag);
      }
      // Id 27: 26 / 50 = 0. Several ranking-list layouts exist (91, 111, 133, 136, 137); each
      // accepts only its own tag.
      case  LAYOUT_ACTIVITYRANKINGLIST: {
        if ("layout/activity_ranking_list_0".equals(tag)) {
          return new ActivityRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking_list is invalid. Received: " + tag);
      }
      // Id 28: 27 / 50 = 0. item_recently_listened at 138 is matched separately.
      case  LAYOUT_ACTIVITYRECENTLYLISTENED: {
        if ("layout/activity_recently_listened_0".equals(tag)) {
          return new ActivityRecentlyListenedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recently_listened is invalid. Received: " + tag);
      }
      // Id 29: 28 / 50 = 0. Exact tag required.
      case  LAYOUT_ACTIVITYRINGANDCRBT: {
        if ("layout/activity_ring_and_crbt_0".equals(tag)) {
          return new ActivityRingAndCrbtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ring_and_crbt is invalid. Received: " + tag);
      }
      // Id 30: 29 / 50 = 0. The search fragments and items (94 to 97, 142 to 145) have distinct
      // tags.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // Id 31: 30 / 50 = 0. The tag "layout/activity_set_0" is a prefix-sibling of the
      // set_password and set_video tags, but equals compares whole strings, so they never collide.
      case  LAYOUT_ACTIVITYSET: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      // Id 32: 31 / 50 = 0. Only the whole set_password tag matches.
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      // Id 33: 32 / 50 = 0. The layout name is used as it stands in the tag.
      case  LAYOUT_ACTIVITYSETVIDEORINGELVES: {
        if ("layout/activity_set_video_ringelves_0".equals(tag)) {
          return new ActivitySetVideoRingelvesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_video_ringelves is invalid. Received: " + tag);
      }
      // Id 34: 33 / 50 = 0. Differs by tag from the wallpaper fragments at 103 to 105.
      case  LAYOUT_ACTIVITYSETWALLPAGER: {
        if ("layout/activity_set_wallpager_0".equals(tag)) {
          return new ActivitySetWallpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_wallpager is invalid. Received: " + tag);
      }
      // Id 35: 34 / 50 = 0. fragment_simulation (98) and activity_calling_simulation (5) are
      // separate.
      case  LAYOUT_ACTIVITYSIMULATION: {
        if ("layout/activity_simulation_0".equals(tag)) {
          return new ActivitySimulationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simulation is invalid. Received: " + tag);
      }
      // Id 36: 35 / 50 = 0. Exact tag or an exception.
      case  LAYOUT_ACTIVITYSMSLOGIN: {
        if ("layout/activity_sms_login_0".equals(tag)) {
          return new ActivitySmsLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
      }
      // Id 37: 36 / 50 = 0. item_song_sheet at 149 uses another tag.
      case  LAYOUT_ACTIVITYSONGSHEET: {
        if ("layout/activity_song_sheet_0".equals(tag)) {
          return new ActivitySongSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_song_sheet is invalid. Received: " + tag);
      }
      // Id 38: 37 / 50 = 0. include_splash_layout_loading at 107 has its own binding class.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Id 39: 38 / 50 = 0. fragment_video_browse at 101 is routed to block 2 instead.
      case  LAYOUT_ACTIVITYVIDEOBROWSE: {
        if ("layout/activity_video_browse_0".equals(tag)) {
          return new ActivityVideoBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_browse is invalid. Received: " + tag);
      }
      // Id 40: 39 / 50 = 0. dialog_vip (60) and item_vip (152) share the word but not the tag.
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      // Id 41: 40 / 50 = 0. The last activity layout in the numbering.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Id 42: 41 / 50 = 0. The first dialog layout, still in block 0.
      case  LAYOUT_DIALOGAGREEMENTSTRICTMODE: {
        if ("layout/dialog_agreement_strict_mode_0".equals(tag)) {
          return new DialogAgreementStrictModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tag);
      }
      // Id 43: 42 / 50 = 0. Exact tag required.
      case  LAYOUT_DIALOGAVATAR: {
        if ("layout/dialog_avatar_0".equals(tag)) {
          return new DialogAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_avatar is invalid. Received: " + tag);
      }
      // Id 44: 43 / 50 = 0. dialog_permission_tips at 55 is a different tag.
      case  LAYOUT_DIALOGCAMERAPERMISSIONTIPS: {
        if ("layout/dialog_camera_permission_tips_0".equals(tag)) {
          return new DialogCameraPermissionTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_camera_permission_tips is invalid. Received: " + tag);
      }
      // Id 45: 44 / 50 = 0. A wrong tag throws with both the layout name and the received tag in
      // the message.
      case  LAYOUT_DIALOGCOMMONLIST: {
        if ("layout/dialog_common_list_0".equals(tag)) {
          return new DialogCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_list is invalid. Received: " + tag);
      }
      // Id 46: 45 / 50 = 0. Same pattern as the other cases.
      case  LAYOUT_DIALOGCOMMONUPDATEINFO: {
        if ("layout/dialog_common_update_info_0".equals(tag)) {
          return new DialogCommonUpdateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_update_info is invalid. Received: " + tag);
      }
      // Id 47: 46 / 50 = 0. item_ring_bell at 140 is matched elsewhere.
      case  LAYOUT_DIALOGCREATERINGBELL: {
        if ("layout/dialog_create_ring_bell_0".equals(tag)) {
          return new DialogCreateRingBellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_ring_bell is invalid. Received: " + tag);
      }
      // Id 48: 47 / 50 = 0. Only its own tag builds the binding.
      case  LAYOUT_DIALOGDISCOUNTEXPIRES: {
        if ("layout/dialog_discount_expires_0".equals(tag)) {
          return new DialogDiscountExpiresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_discount_expires is invalid. Received: " + tag);
      }
      // Id 49: 48 / 50 = 0. Exact match on the tag.
      case  LAYOUT_DIALOGGUIDE: {
        if ("layout/dialog_guide_0".equals(tag)) {
          return new DialogGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
      }
      // Id 50: 49 / 50 = 0, the last case of this block. The next id, 51, goes to
      // internalGetViewDataBinding1.
      case  LAYOUT_DIALOGNICKNAME: {
        if ("layout/dialog_nickname_0".equals(tag)) {
          return new DialogNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nickname is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases. getDataBinder passes this method ids
    // 1 to 50 only, and each has a case above, so for those ids this method returns a binding or
    // throws.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, following the same tag-check-then-construct
   * pattern as the block-0 method.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids arriving here satisfy (id - 1) / 50 = 1, that is 51 to 100.
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1, the first case in this block.
      case  LAYOUT_DIALOGPERMISSIONCALLSHOW: {
        if ("layout/dialog_permission_call_show_0".equals(tag)) {
          return new DialogPermissionCallShowBindingImpl(component, view);
        }
        // The thrown message names the expected layout and shows the tag actually found, which
        // helps when a view from another layout is passed with this id.
        throw new IllegalArgumentException("The tag for dialog_permission_call_show is invalid. Received: " + tag);
      }
      // Id 52: 51 / 50 = 1. Differs from the contact_show tag at 53 by its missing "_show"
      // segment.
      case  LAYOUT_DIALOGPERMISSIONCONTACT: {
        if ("layout/dialog_permission_contact_0".equals(tag)) {
          return new DialogPermissionContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_contact is invalid. Received: " + tag);
      }
      // Id 53: 52 / 50 = 1. A dialog_permission_contact tag fails here.
      case  LAYOUT_DIALOGPERMISSIONCONTACTSHOW: {
        if ("layout/dialog_permission_contact_show_0".equals(tag)) {
          return new DialogPermissionContactShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_contact_show is invalid. Received: " + tag);
      }
      // Id 54: 53 / 50 = 1. Exact tag required.
      case  LAYOUT_DIALOGPERMISSIONRINGSHOW: {
        if ("layout/dialog_permission_ring_show_0".equals(tag)) {
          return new DialogPermissionRingShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_ring_show is invalid. Received: " + tag);
      }
      // Id 55: 54 / 50 = 1. Distinct from dialog_camera_permission_tips (44).
      case  LAYOUT_DIALOGPERMISSIONTIPS: {
        if ("layout/dialog_permission_tips_0".equals(tag)) {
          return new DialogPermissionTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
      }
      // Id 56: 55 / 50 = 1. Built only on an exact tag match.
      case  LAYOUT_DIALOGSETCALLTYPE: {
        if ("layout/dialog_set_call_type_0".equals(tag)) {
          return new DialogSetCallTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_call_type is invalid. Received: " + tag);
      }
      // Id 57: 56 / 50 = 1. Same tag rule.
      case  LAYOUT_DIALOGSEX: {
        if ("layout/dialog_sex_0".equals(tag)) {
          return new DialogSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sex is invalid. Received: " + tag);
      }
      // Id 58: 57 / 50 = 1. The tag must equal its layout string exactly.
      case  LAYOUT_DIALOGTOSETOPEN: {
        if ("layout/dialog_to_set_open_0".equals(tag)) {
          return new DialogToSetOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_to_set_open is invalid. Received: " + tag);
      }
      // Id 59: 58 / 50 = 1. dialog_vip at 60 has a separate tag.
      case  LAYOUT_DIALOGUNLOCKVIP: {
        if ("layout/dialog_unlock_vip_0".equals(tag)) {
          return new DialogUnlockVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_vip is invalid. Received: " + tag);
      }
      // Id 60: 59 / 50 = 1. Compare with activity_vip (40, block 0) and item_vip (152, block 3).
      case  LAYOUT_DIALOGVIP: {
        if ("layout/dialog_vip_0".equals(tag)) {
          return new DialogVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
      }
      // Id 61: 60 / 50 = 1. Exact tag required.
      case  LAYOUT_DIALOGYINSICONFIRM: {
        if ("layout/dialog_yinsi_confirm_0".equals(tag)) {
          return new DialogYinsiConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yinsi_confirm is invalid. Received: " + tag);
      }
      // Id 62: 61 / 50 = 1. Differs from id 61 only in its last segment.
      case  LAYOUT_DIALOGYINSINEW: {
        if ("layout/dialog_yinsi_new_0".equals(tag)) {
          return new DialogYinsiNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yinsi_new is invalid. Received: " + tag);
      }
      // Id 63: 62 / 50 = 1. The layout name already ends in "layout", so the tag reads
      // "flow_item_layout_0".
      case  LAYOUT_FLOWITEMLAYOUT: {
        if ("layout/flow_item_layout_0".equals(tag)) {
          return new FlowItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flow_item_layout is invalid. Received: " + tag);
      }
      // Id 64: 63 / 50 = 1. The first fragment layout in the numbering.
      case  LAYOUT_FRAGMENTBASETOOLBARVIEWPAGER: {
        if ("layout/fragment_base_toolbar_view_pager_0".equals(tag)) {
          return new FragmentBaseToolbarViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_toolbar_view_pager is invalid. Received: " + tag);
      }
      // Id 65: 64 / 50 = 1. Same tag rule.
      case  LAYOUT_FRAGMENTBOTTOMBAR: {
        if ("layout/fragment_bottom_bar_0".equals(tag)) {
          return new FragmentBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_bar is invalid. Received: " + tag);
      }
      // Id 66: 65 / 50 = 1. fragment_call_video_vp (67) adds "_vp", and whole-string equals keeps
      // the two apart.
      case  LAYOUT_FRAGMENTCALLVIDEO: {
        if ("layout/fragment_call_video_0".equals(tag)) {
          return new FragmentCallVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_video is invalid. Received: " + tag);
      }
      // Id 67: 66 / 50 = 1. Only the "_vp" tag is accepted.
      case  LAYOUT_FRAGMENTCALLVIDEOVP: {
        if ("layout/fragment_call_video_vp_0".equals(tag)) {
          return new FragmentCallVideoVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_video_vp is invalid. Received: " + tag);
      }
      // Id 68: 67 / 50 = 1. item_contact (115) uses another tag.
      case  LAYOUT_FRAGMENTCONTACT: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      // Id 69: 68 / 50 = 1. fragment_crbt_vp (70) is distinct.
      case  LAYOUT_FRAGMENTCRBT: {
        if ("layout/fragment_crbt_0".equals(tag)) {
          return new FragmentCrbtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crbt is invalid. Received: " + tag);
      }
      // Id 70: 69 / 50 = 1. Exact tag required.
      case  LAYOUT_FRAGMENTCRBTVP: {
        if ("layout/fragment_crbt_vp_0".equals(tag)) {
          return new FragmentCrbtVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crbt_vp is invalid. Received: " + tag);
      }
      // Id 71: 70 / 50 = 1. Same pattern.
      case  LAYOUT_FRAGMENTDEMO: {
        if ("layout/fragment_demo_0".equals(tag)) {
          return new FragmentDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demo is invalid. Received: " + tag);
      }
      // Id 72: 71 / 50 = 1. The fragment_dialog layouts run from 72 to 77.
      case  LAYOUT_FRAGMENTDIALOGCONTACTPERMISSIONS: {
        if ("layout/fragment_dialog_contact_permissions_0".equals(tag)) {
          return new FragmentDialogContactPermissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_contact_permissions is invalid. Received: " + tag);
      }
      // Id 73: 72 / 50 = 1, the block-1 example used in getDataBinder.
      case  LAYOUT_FRAGMENTDIALOGRINGBILL: {
        if ("layout/fragment_dialog_ring_bill_0".equals(tag)) {
          return new FragmentDialogRingBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_ring_bill is invalid. Received: " + tag);
      }
      // Id 74: 73 / 50 = 1. item_ring_list (141) is a separate tag.
      case  LAYOUT_FRAGMENTDIALOGRINGLIST: {
        if ("layout/fragment_dialog_ring_list_0".equals(tag)) {
          return new FragmentDialogRingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_ring_list is invalid. Received: " + tag);
      }
      // Id 75: 74 / 50 = 1. Exact tag required.
      case  LAYOUT_FRAGMENTDIALOGSETCHARGE: {
        if ("layout/fragment_dialog_set_charge_0".equals(tag)) {
          return new FragmentDialogSetChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_set_charge is invalid. Received: " + tag);
      }
      // Id 76: 75 / 50 = 1. Same tag rule.
      case  LAYOUT_FRAGMENTDIALOGSETRING: {
        if ("layout/fragment_dialog_set_ring_0".equals(tag)) {
          return new FragmentDialogSetRingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_set_ring is invalid. Received: " + tag);
      }
      // Id 77: 76 / 50 = 1. item_set_timer (147) differs by tag.
      case  LAYOUT_FRAGMENTDIALOGSETTIMER: {
        if ("layout/fragment_dialog_set_timer_0".equals(tag)) {
          return new FragmentDialogSetTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_set_timer is invalid. Received: " + tag);
      }
      // Id 78: 77 / 50 = 1. fragment_favorite_video (79) is matched separately.
      case  LAYOUT_FRAGMENTFAVORITERING: {
        if ("layout/fragment_favorite_ring_0".equals(tag)) {
          return new FragmentFavoriteRingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_ring is invalid. Received: " + tag);
      }
      // Id 79: 78 / 50 = 1. Exact tag required.
      case  LAYOUT_FRAGMENTFAVORITEVIDEO: {
        if ("layout/fragment_favorite_video_0".equals(tag)) {
          return new FragmentFavoriteVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_video is invalid. Received: " + tag);
      }
      // Id 80: 79 / 50 = 1. fragment_history_video (81) has its own tag.
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      // Id 81: 80 / 50 = 1. Same pattern.
      case  LAYOUT_FRAGMENTHISTORYVIDEO: {
        if ("layout/fragment_history_video_0".equals(tag)) {
          return new FragmentHistoryVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_video is invalid. Received: " + tag);
      }
      // Id 82: 81 / 50 = 1. The fragment_home family runs from 82 to 86, each with its own tag.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Id 83: 82 / 50 = 1. Exact tag required.
      case  LAYOUT_FRAGMENTHOMERING: {
        if ("layout/fragment_home_ring_0".equals(tag)) {
          return new FragmentHomeRingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_ring is invalid. Received: " + tag);
      }
      // Id 84: 83 / 50 = 1. Not to be confused with home_tab_layout (106) or item_home_tab_layout
      // (127).
      case  LAYOUT_FRAGMENTHOMETAB: {
        if ("layout/fragment_home_tab_0".equals(tag)) {
          return new FragmentHomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab is invalid. Received: " + tag);
      }
      // Id 85: 84 / 50 = 1. Same tag rule.
      case  LAYOUT_FRAGMENTHOMETABCALL: {
        if ("layout/fragment_home_tab_call_0".equals(tag)) {
          return new FragmentHomeTabCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab_call is invalid. Received: " + tag);
      }
      // Id 86: 85 / 50 = 1. item_home_vp (129) is separate.
      case  LAYOUT_FRAGMENTHOMEVP: {
        if ("layout/fragment_home_vp_0".equals(tag)) {
          return new FragmentHomeVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_vp is invalid. Received: " + tag);
      }
      // Id 87: 86 / 50 = 1. The longest fragment tag. It must still match in full.
      case  LAYOUT_FRAGMENTHOTRECOMMENDSTATICWALLPAPER: {
        if ("layout/fragment_hot_recommend_static_wallpaper_0".equals(tag)) {
          return new FragmentHotRecommendStaticWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_recommend_static_wallpaper is invalid. Received: " + tag);
      }
      // Id 88: 87 / 50 = 1. Exact tag required.
      case  LAYOUT_FRAGMENTLOCALRING: {
        if ("layout/fragment_local_ring_0".equals(tag)) {
          return new FragmentLocalRingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_local_ring is invalid. Received: " + tag);
      }
      // Id 89: 88 / 50 = 1. activity_mine (21) has its own tag.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      // Id 90: 89 / 50 = 1. Same pattern.
      case  LAYOUT_FRAGMENTMUSIC: {
        if ("layout/fragment_music_0".equals(tag)) {
          return new FragmentMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
      }
      // Id 91: 90 / 50 = 1. One of the several ranking-list layouts, each with its own tag.
      case  LAYOUT_FRAGMENTRANKINGLIST: {
        if ("layout/fragment_ranking_list_0".equals(tag)) {
          return new FragmentRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_list is invalid. Received: " + tag);
      }
      // Id 92: 91 / 50 = 1. Separate from fragment_dialog_ring_bill (73).
      case  LAYOUT_FRAGMENTRINGBILL: {
        if ("layout/fragment_ring_bill_0".equals(tag)) {
          return new FragmentRingBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_bill is invalid. Received: " + tag);
      }
      // Id 93: 92 / 50 = 1. Exact tag required.
      case  LAYOUT_FRAGMENTRINGHISTORY: {
        if ("layout/fragment_ring_history_0".equals(tag)) {
          return new FragmentRingHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_history is invalid. Received: " + tag);
      }
      // Id 94: 93 / 50 = 1. The search fragments occupy 94 to 97.
      case  LAYOUT_FRAGMENTSEARCHRECOMMEND: {
        if ("layout/fragment_search_recommend_0".equals(tag)) {
          return new FragmentSearchRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_recommend is invalid. Received: " + tag);
      }
      // Id 95: 94 / 50 = 1. Same tag rule.
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      // Id 96: 95 / 50 = 1. item_search_ring (144) is separate.
      case  LAYOUT_FRAGMENTSEARCHRING: {
        if ("layout/fragment_search_ring_0".equals(tag)) {
          return new FragmentSearchRingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_ring is invalid. Received: " + tag);
      }
      // Id 97: 96 / 50 = 1. Exact tag required.
      case  LAYOUT_FRAGMENTSEARCHVIDEO: {
        if ("layout/fragment_search_video_0".equals(tag)) {
          return new FragmentSearchVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_video is invalid. Received: " + tag);
      }
      // Id 98: 97 / 50 = 1. Separate from activity_simulation (35).
      case  LAYOUT_FRAGMENTSIMULATION: {
        if ("layout/fragment_simulation_0".equals(tag)) {
          return new FragmentSimulationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simulation is invalid. Received: " + tag);
      }
      // Id 99: 98 / 50 = 1. Same pattern.
      case  LAYOUT_FRAGMENTTIKTOK: {
        if ("layout/fragment_tiktok_0".equals(tag)) {
          return new FragmentTiktokBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tiktok is invalid. Received: " + tag);
      }
      // Id 100: 99 / 50 = 1, the last case of this block. Id 101 moves to
      // internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTTOOLS: {
        if ("layout/fragment_tools_0".equals(tag)) {
          return new FragmentToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case here. Every id from 51 to 100 has one, so for routed ids
    // this method returns a binding or throws.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 150, with the same tag check as the other blocks.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids here satisfy (id - 1) / 50 = 2, that is 101 to 150.
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2, the first case in this block.
      case  LAYOUT_FRAGMENTVIDEOBROWSE: {
        if ("layout/fragment_video_browse_0".equals(tag)) {
          return new FragmentVideoBrowseBindingImpl(component, view);
        }
        // As in every case, the exception is thrown only after the tag has failed to match.
        throw new IllegalArgumentException("The tag for fragment_video_browse is invalid. Received: " + tag);
      }
      // Id 102: 101 / 50 = 2. Exact tag required.
      case  LAYOUT_FRAGMENTVIDEORING: {
        if ("layout/fragment_video_ring_0".equals(tag)) {
          return new FragmentVideoRingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_ring is invalid. Received: " + tag);
      }
      // Id 103: 102 / 50 = 2. The tag spells the layout name as it stands, distinct from
      // fragment_wallpaper (104).
      case  LAYOUT_FRAGMENTWALLPAGERTAB: {
        if ("layout/fragment_wallpager_tab_0".equals(tag)) {
          return new FragmentWallpagerTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallpager_tab is invalid. Received: " + tag);
      }
      // Id 104: 103 / 50 = 2. fragment_wallpaper_video (105) adds "_video".
      case  LAYOUT_FRAGMENTWALLPAPER: {
        if ("layout/fragment_wallpaper_0".equals(tag)) {
          return new FragmentWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
      }
      // Id 105: 104 / 50 = 2. Same pattern.
      case  LAYOUT_FRAGMENTWALLPAPERVIDEO: {
        if ("layout/fragment_wallpaper_video_0".equals(tag)) {
          return new FragmentWallpaperVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallpaper_video is invalid. Received: " + tag);
      }
      // Id 106: 105 / 50 = 2. Distinct from item_home_tab_layout (127) by its missing "item_"
      // prefix.
      case  LAYOUT_HOMETABLAYOUT: {
        if ("layout/home_tab_layout_0".equals(tag)) {
          return new HomeTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tab_layout is invalid. Received: " + tag);
      }
      // Id 107: 106 / 50 = 2. Exact tag required.
      case  LAYOUT_INCLUDESPLASHLAYOUTLOADING: {
        if ("layout/include_splash_layout_loading_0".equals(tag)) {
          return new IncludeSplashLayoutLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
      }
      // Id 108: 107 / 50 = 2. The three title-bar variants, 108 to 110, are told apart only by
      // their tags.
      case  LAYOUT_INCLUDETITLEBAR: {
        if ("layout/include_title_bar_0".equals(tag)) {
          return new IncludeTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
      }
      // Id 109: 108 / 50 = 2. An include_title_bar tag without the suffix fails here.
      case  LAYOUT_INCLUDETITLEBARTRAS: {
        if ("layout/include_title_bar_tras_0".equals(tag)) {
          return new IncludeTitleBarTrasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bar_tras is invalid. Received: " + tag);
      }
      // Id 110: 109 / 50 = 2. Same tag rule.
      case  LAYOUT_INCLUDETITLEBARWHITE: {
        if ("layout/include_title_bar_white_0".equals(tag)) {
          return new IncludeTitleBarWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bar_white is invalid. Received: " + tag);
      }
      // Id 111: 110 / 50 = 2. The first item layout in the numbering.
      case  LAYOUT_ITEMACTIVITYRANKINGLIST: {
        if ("layout/item_activity_ranking_list_0".equals(tag)) {
          return new ItemActivityRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_ranking_list is invalid. Received: " + tag);
      }
      // Id 112: 111 / 50 = 2. Exact tag required.
      case  LAYOUT_ITEMAGREEMENT: {
        if ("layout/item_agreement_0".equals(tag)) {
          return new ItemAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
      }
      // Id 113: 112 / 50 = 2. Same pattern.
      case  LAYOUT_ITEMBELLLIST: {
        if ("layout/item_bell_list_0".equals(tag)) {
          return new ItemBellListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bell_list is invalid. Received: " + tag);
      }
      // Id 114: 113 / 50 = 2. fragment_call_video (66) is separate.
      case  LAYOUT_ITEMCALLVIDEO: {
        if ("layout/item_call_video_0".equals(tag)) {
          return new ItemCallVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_call_video is invalid. Received: " + tag);
      }
      // Id 115: 114 / 50 = 2. item_first_contact (122) and item_second_contact (146) have their
      // own tags.
      case  LAYOUT_ITEMCONTACT: {
        if ("layout/item_contact_0".equals(tag)) {
          return new ItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      // Id 116: 115 / 50 = 2. Exact tag required.
      case  LAYOUT_ITEMCRBTHISTORY: {
        if ("layout/item_crbt_history_0".equals(tag)) {
          return new ItemCrbtHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crbt_history is invalid. Received: " + tag);
      }
      // Id 117: 116 / 50 = 2. Same tag rule.
      case  LAYOUT_ITEMCRBTTABLAYOUT: {
        if ("layout/item_crbt_tab_layout_0".equals(tag)) {
          return new ItemCrbtTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crbt_tab_layout is invalid. Received: " + tag);
      }
      // Id 118: 117 / 50 = 2. fragment_crbt_vp (70) is separate.
      case  LAYOUT_ITEMCRBTVP: {
        if ("layout/item_crbt_vp_0".equals(tag)) {
          return new ItemCrbtVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crbt_vp is invalid. Received: " + tag);
      }
      // Id 119: 118 / 50 = 2. activity_download_ring (10) has its own tag.
      case  LAYOUT_ITEMDOWNLOADRING: {
        if ("layout/item_download_ring_0".equals(tag)) {
          return new ItemDownloadRingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_ring is invalid. Received: " + tag);
      }
      // Id 120: 119 / 50 = 2. item_favorite_video (121) adds "_video".
      case  LAYOUT_ITEMFAVORITE: {
        if ("layout/item_favorite_0".equals(tag)) {
          return new ItemFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
      }
      // Id 121: 120 / 50 = 2. Exact tag required.
      case  LAYOUT_ITEMFAVORITEVIDEO: {
        if ("layout/item_favorite_video_0".equals(tag)) {
          return new ItemFavoriteVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_video is invalid. Received: " + tag);
      }
      // Id 122: 121 / 50 = 2. Same pattern.
      case  LAYOUT_ITEMFIRSTCONTACT: {
        if ("layout/item_first_contact_0".equals(tag)) {
          return new ItemFirstContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_contact is invalid. Received: " + tag);
      }
      // Id 123: 122 / 50 = 2. Same tag rule.
      case  LAYOUT_ITEMHISTORYRING: {
        if ("layout/item_history_ring_0".equals(tag)) {
          return new ItemHistoryRingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_ring is invalid. Received: " + tag);
      }
      // Id 124: 123 / 50 = 2. The item_home layouts run from 124 to 129.
      case  LAYOUT_ITEMHOMEFRAGMENT: {
        if ("layout/item_home_fragment_0".equals(tag)) {
          return new ItemHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment is invalid. Received: " + tag);
      }
      // Id 125: 124 / 50 = 2. Exact tag required.
      case  LAYOUT_ITEMHOMELAYOUT: {
        if ("layout/item_home_layout_0".equals(tag)) {
          return new ItemHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_layout is invalid. Received: " + tag);
      }
      // Id 126: 125 / 50 = 2. Differs from 127 by the "call_" segment.
      case  LAYOUT_ITEMHOMETABCALLLAYOUT: {
        if ("layout/item_home_tab_call_layout_0".equals(tag)) {
          return new ItemHomeTabCallLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tab_call_layout is invalid. Received: " + tag);
      }
      // Id 127: 126 / 50 = 2. home_tab_layout (106) is separate.
      case  LAYOUT_ITEMHOMETABLAYOUT: {
        if ("layout/item_home_tab_layout_0".equals(tag)) {
          return new ItemHomeTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tab_layout is invalid. Received: " + tag);
      }
      // Id 128: 127 / 50 = 2. Same pattern.
      case  LAYOUT_ITEMHOMETABRINGLAYOUT: {
        if ("layout/item_home_tab_ring_layout_0".equals(tag)) {
          return new ItemHomeTabRingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tab_ring_layout is invalid. Received: " + tag);
      }
      // Id 129: 128 / 50 = 2. Exact tag required.
      case  LAYOUT_ITEMHOMEVP: {
        if ("layout/item_home_vp_0".equals(tag)) {
          return new ItemHomeVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_vp is invalid. Received: " + tag);
      }
      // Id 130: 129 / 50 = 2. activity_hot_recommend (16) has its own tag.
      case  LAYOUT_ITEMHOTRECOMMEND: {
        if ("layout/item_hot_recommend_0".equals(tag)) {
          return new ItemHotRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_recommend is invalid. Received: " + tag);
      }
      // Id 131: 130 / 50 = 2, the block-2 example used in getDataBinder.
      case  LAYOUT_ITEMHOTRECOMMENDSTATICWALLPAPERLAYOUT: {
        if ("layout/item_hot_recommend_static_wallpaper_layout_0".equals(tag)) {
          return new ItemHotRecommendStaticWallpaperLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_recommend_static_wallpaper_layout is invalid. Received: " + tag);
      }
      // Id 132: 131 / 50 = 2. Same tag rule.
      case  LAYOUT_ITEMHOTRECOMMENDTAB: {
        if ("layout/item_hot_recommend_tab_0".equals(tag)) {
          return new ItemHotRecommendTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_recommend_tab is invalid. Received: " + tag);
      }
      // Id 133: 132 / 50 = 2. The doubled "item_item" is part of the layout name and of its tag.
      case  LAYOUT_ITEMITEMRANKINGLIST: {
        if ("layout/item_item_ranking_list_0".equals(tag)) {
          return new ItemItemRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_item_ranking_list is invalid. Received: " + tag);
      }
      // Id 134: 133 / 50 = 2. Exact tag required.
      case  LAYOUT_ITEMLOCALRING: {
        if ("layout/item_local_ring_0".equals(tag)) {
          return new ItemLocalRingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_ring is invalid. Received: " + tag);
      }
      // Id 135: 134 / 50 = 2. more_bottom_sheet_dialog (154) is separate.
      case  LAYOUT_ITEMMORESHEET: {
        if ("layout/item_more_sheet_0".equals(tag)) {
          return new ItemMoreSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_sheet is invalid. Received: " + tag);
      }
      // Id 136: 135 / 50 = 2. Differs from item_activity_ranking_list (111) in word order, so the
      // tags differ.
      case  LAYOUT_ITEMRANKLISTACTIVITY: {
        if ("layout/item_rank_list_activity_0".equals(tag)) {
          return new ItemRankListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_list_activity is invalid. Received: " + tag);
      }
      // Id 137: 136 / 50 = 2. Same tag rule.
      case  LAYOUT_ITEMRANKINGLIST: {
        if ("layout/item_ranking_list_0".equals(tag)) {
          return new ItemRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_list is invalid. Received: " + tag);
      }
      // Id 138: 137 / 50 = 2. activity_recently_listened (28) is separate.
      case  LAYOUT_ITEMRECENTLYLISTENED: {
        if ("layout/item_recently_listened_0".equals(tag)) {
          return new ItemRecentlyListenedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recently_listened is invalid. Received: " + tag);
      }
      // Id 139: 138 / 50 = 2. Exact tag required.
      case  LAYOUT_ITEMRECENTLYMAIN: {
        if ("layout/item_recently_main_0".equals(tag)) {
          return new ItemRecentlyMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recently_main is invalid. Received: " + tag);
      }
      // Id 140: 139 / 50 = 2. Same pattern.
      case  LAYOUT_ITEMRINGBELL: {
        if ("layout/item_ring_bell_0".equals(tag)) {
          return new ItemRingBellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ring_bell is invalid. Received: " + tag);
      }
      // Id 141: 140 / 50 = 2. Exact tag required.
      case  LAYOUT_ITEMRINGLIST: {
        if ("layout/item_ring_list_0".equals(tag)) {
          return new ItemRingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ring_list is invalid. Received: " + tag);
      }
      // Id 142: 141 / 50 = 2. The item_search layouts run from 142 to 145.
      case  LAYOUT_ITEMSEARCHDISCOVERED: {
        if ("layout/item_search_discovered_0".equals(tag)) {
          return new ItemSearchDiscoveredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_discovered is invalid. Received: " + tag);
      }
      // Id 143: 142 / 50 = 2. Same tag rule.
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      // Id 144: 143 / 50 = 2. fragment_search_ring (96) is separate.
      case  LAYOUT_ITEMSEARCHRING: {
        if ("layout/item_search_ring_0".equals(tag)) {
          return new ItemSearchRingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_ring is invalid. Received: " + tag);
      }
      // Id 145: 144 / 50 = 2. Exact tag required.
      case  LAYOUT_ITEMSEARCHVIDEO: {
        if ("layout/item_search_video_0".equals(tag)) {
          return new ItemSearchVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_video is invalid. Received: " + tag);
      }
      // Id 146: 145 / 50 = 2. Same pattern.
      case  LAYOUT_ITEMSECONDCONTACT: {
        if ("layout/item_second_contact_0".equals(tag)) {
          return new ItemSecondContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_contact is invalid. Received: " + tag);
      }
      // Id 147: 146 / 50 = 2. Separate from fragment_dialog_set_timer (77).
      case  LAYOUT_ITEMSETTIMER: {
        if ("layout/item_set_timer_0".equals(tag)) {
          return new ItemSetTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_set_timer is invalid. Received: " + tag);
      }
      // Id 148: 147 / 50 = 2. Exact tag required.
      case  LAYOUT_ITEMSIMPLELISTTEXT: {
        if ("layout/item_simple_list_text_0".equals(tag)) {
          return new ItemSimpleListTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_list_text is invalid. Received: " + tag);
      }
      // Id 149: 148 / 50 = 2. Same tag rule.
      case  LAYOUT_ITEMSONGSHEET: {
        if ("layout/item_song_sheet_0".equals(tag)) {
          return new ItemSongSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_sheet is invalid. Received: " + tag);
      }
      // Id 150: 149 / 50 = 2, the last case of this block. Id 151 goes to
      // internalGetViewDataBinding3.
      case  LAYOUT_ITEMTAG: {
        if ("layout/item_tag_0".equals(tag)) {
          return new ItemTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case here. Every id from 101 to 150 has one, so routed ids
    // get a binding or an exception.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 156, the partial last block.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The block formula would also send ids 157 to 200 here, but none exist, so only six cases are
    // needed.
    switch(internalId) {
      // Id 151: (151 - 1) / 50 = 3, the first case in this block.
      case  LAYOUT_ITEMVIDEOMAIN: {
        if ("layout/item_video_main_0".equals(tag)) {
          return new ItemVideoMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_main is invalid. Received: " + tag);
      }
      // Id 152: 151 / 50 = 3. Separate from activity_vip (40) and dialog_vip (60).
      case  LAYOUT_ITEMVIP: {
        if ("layout/item_vip_0".equals(tag)) {
          return new ItemVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
      }
      // Id 153: 152 / 50 = 3. Exact tag required.
      case  LAYOUT_LAYOUTBANNER: {
        if ("layout/layout_banner_0".equals(tag)) {
          return new LayoutBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
      }
      // Id 154: 153 / 50 = 3. The three bottom-sheet layouts, 154 to 156, each carry their own
      // tag.
      case  LAYOUT_MOREBOTTOMSHEETDIALOG: {
        if ("layout/more_bottom_sheet_dialog_0".equals(tag)) {
          return new MoreBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // Id 155: 154 / 50 = 3. Same tag rule.
      case  LAYOUT_PLAYBOTTOMSHEETDIALOG: {
        if ("layout/play_bottom_sheet_dialog_0".equals(tag)) {
          return new PlayBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // Id 156: 155 / 50 = 3, the highest id.
      case  LAYOUT_SETINCOMECALLVIDEOBOTTOMSHEETDIALOG: {
        if ("layout/set_income_call_video_bottom_sheet_dialog_0".equals(tag)) {
          return new SetIncomeCallVideoBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_income_call_video_bottom_sheet_dialog is invalid. Received: " + tag);
      }
    }
    // An id numbered 157 would reach this method and return null unless a case for it were added
    // here.
    return null;
  }

  /**
   * Entry point for single-root layouts. It converts the resource id to an internal id, requires a
   * tag on the root view, and routes by block. A layout id absent from the lookup returns null
   * rather than throwing, while a registered id with a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unregistered layout id, and internal ids start at 1, so
    // 0 means the layout is not registered in this class.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unregistered layouts skip the tag check entirely and fall to return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and the same object is passed to whichever switch method handles the
      // block.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root has no tag fails here with a RuntimeException rather than
        // an IllegalArgumentException from the cases below.
        throw new RuntimeException("view must have a tag");
      }
      // Each lookup method handles a block of 50 internal ids
      switch((localizedLayoutId - 1) / 50) {
        // Example: internal id 20 gives 19 / 50 = 0. Id 50 gives 49 / 50 = 0 too, the last id of
        // this block.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100. For example, 73 gives 72 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150. For example, 131 gives 130 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 156. For example, 156 gives 155 / 50 = 3. Without the minus one, id 50 would
        // compute 50 / 50 = 1 and be sent to the wrong block.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered ids, and for any block number other than 0 to 3. Since ids stop at
    // 156, the block number here is at most 3.
    return null;
  }

  /**
   * Variant for layouts given as several root views. Null or empty arrays return null. For a
   * registered layout it demands a tag on the first root and throws RuntimeException if that tag
   * is missing. Every path that does not throw returns null, so this method never constructs a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below neither indexes into an empty array nor dereferences a
    // null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined. The other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as "layout/activity_main_0", to its R.layout resource
   * id. It returns 0 for a null or unknown tag, the same 0 that marks a missing layout in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here for a null tag avoids touching InnerLayoutIdLookup, so its static
    // initializer does not run for a null lookup.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys triggers InnerLayoutIdLookup's class initialization, which fills
    // all 156 entries once. Later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is mapped to 0 before
    // unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. Only id 0, named "_all", is registered.
   * SparseArray.get returns null for any other id, and this method passes that null back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of three other modules. Each call builds a new list and new mapper
   * instances, and the capacity 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The data binding library's own base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Every module's mapper class has the simple name DataBinderMapperImpl, the same as this
    // class, so these references must be fully qualified to select the other packages' classes.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cstools.ali.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding-variable names. As a static nested class, it is initialized the first time
   * convertBrIdToString reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1, for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to the name "_all". This table holds no other entries.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. The JVM initializes it on first use and
   * runs its static block exactly once, even when several threads reach it at the same time.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 156: HashMap rounds this up to a table of 256 buckets with a resize threshold of
     * 256 × 0.75 = 192, so the 156 puts never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(156);

    static {
      // Keys are the exact strings the switch cases compare against, so the two directions agree:
      // a tag accepted by a case maps back here to the same layout. Every key starts with
      // "layout/" and ends with "_0".
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_bind_mobile_0", R.layout.activity_bind_mobile);
      sKeys.put("layout/activity_call_contact_0", R.layout.activity_call_contact);
      sKeys.put("layout/activity_call_preview_0", R.layout.activity_call_preview);
      sKeys.put("layout/activity_calling_simulation_0", R.layout.activity_calling_simulation);
      sKeys.put("layout/activity_cancel_auto_renewal_0", R.layout.activity_cancel_auto_renewal);
      sKeys.put("layout/activity_check_mobile_0", R.layout.activity_check_mobile);
      sKeys.put("layout/activity_check_permission_0", R.layout.activity_check_permission);
      sKeys.put("layout/activity_contact_detail_0", R.layout.activity_contact_detail);
      sKeys.put("layout/activity_download_ring_0", R.layout.activity_download_ring);
      sKeys.put("layout/activity_editor_song_sheet_0", R.layout.activity_editor_song_sheet);
      sKeys.put("layout/activity_favorite_0", R.layout.activity_favorite);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_flash_preview_0", R.layout.activity_flash_preview);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_hot_recommend_0", R.layout.activity_hot_recommend);
      sKeys.put("layout/activity_image_view_preview_0", R.layout.activity_image_view_preview);
      sKeys.put("layout/activity_local_ring_0", R.layout.activity_local_ring);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // Worked example: getLayoutId("layout/activity_main_0") returns R.layout.activity_main,
      // whose internal id is 20 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_my_ring_bill_0", R.layout.activity_my_ring_bill);
      sKeys.put("layout/activity_permission_guide_new_0", R.layout.activity_permission_guide_new);
      sKeys.put("layout/activity_person_0", R.layout.activity_person);
      sKeys.put("layout/activity_play_local_music_0", R.layout.activity_play_local_music);
      sKeys.put("layout/activity_play_music_0", R.layout.activity_play_music);
      sKeys.put("layout/activity_ranking_list_0", R.layout.activity_ranking_list);
      sKeys.put("layout/activity_recently_listened_0", R.layout.activity_recently_listened);
      sKeys.put("layout/activity_ring_and_crbt_0", R.layout.activity_ring_and_crbt);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_set_video_ringelves_0", R.layout.activity_set_video_ringelves);
      sKeys.put("layout/activity_set_wallpager_0", R.layout.activity_set_wallpager);
      sKeys.put("layout/activity_simulation_0", R.layout.activity_simulation);
      sKeys.put("layout/activity_sms_login_0", R.layout.activity_sms_login);
      sKeys.put("layout/activity_song_sheet_0", R.layout.activity_song_sheet);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_video_browse_0", R.layout.activity_video_browse);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dialog_agreement_strict_mode_0", R.layout.dialog_agreement_strict_mode);
      sKeys.put("layout/dialog_avatar_0", R.layout.dialog_avatar);
      sKeys.put("layout/dialog_camera_permission_tips_0", R.layout.dialog_camera_permission_tips);
      sKeys.put("layout/dialog_common_list_0", R.layout.dialog_common_list);
      sKeys.put("layout/dialog_common_update_info_0", R.layout.dialog_common_update_info);
      sKeys.put("layout/dialog_create_ring_bell_0", R.layout.dialog_create_ring_bell);
      sKeys.put("layout/dialog_discount_expires_0", R.layout.dialog_discount_expires);
      sKeys.put("layout/dialog_guide_0", R.layout.dialog_guide);
      // The entries follow the same order as the internal ids. This is the tag of id 50, and the
      // next entry belongs to id 51.
      sKeys.put("layout/dialog_nickname_0", R.layout.dialog_nickname);
      sKeys.put("layout/dialog_permission_call_show_0", R.layout.dialog_permission_call_show);
      sKeys.put("layout/dialog_permission_contact_0", R.layout.dialog_permission_contact);
      sKeys.put("layout/dialog_permission_contact_show_0", R.layout.dialog_permission_contact_show);
      sKeys.put("layout/dialog_permission_ring_show_0", R.layout.dialog_permission_ring_show);
      sKeys.put("layout/dialog_permission_tips_0", R.layout.dialog_permission_tips);
      sKeys.put("layout/dialog_set_call_type_0", R.layout.dialog_set_call_type);
      sKeys.put("layout/dialog_sex_0", R.layout.dialog_sex);
      sKeys.put("layout/dialog_to_set_open_0", R.layout.dialog_to_set_open);
      sKeys.put("layout/dialog_unlock_vip_0", R.layout.dialog_unlock_vip);
      sKeys.put("layout/dialog_vip_0", R.layout.dialog_vip);
      sKeys.put("layout/dialog_yinsi_confirm_0", R.layout.dialog_yinsi_confirm);
      sKeys.put("layout/dialog_yinsi_new_0", R.layout.dialog_yinsi_new);
      sKeys.put("layout/flow_item_layout_0", R.layout.flow_item_layout);
      sKeys.put("layout/fragment_base_toolbar_view_pager_0", R.layout.fragment_base_toolbar_view_pager);
      sKeys.put("layout/fragment_bottom_bar_0", R.layout.fragment_bottom_bar);
      sKeys.put("layout/fragment_call_video_0", R.layout.fragment_call_video);
      sKeys.put("layout/fragment_call_video_vp_0", R.layout.fragment_call_video_vp);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_crbt_0", R.layout.fragment_crbt);
      sKeys.put("layout/fragment_crbt_vp_0", R.layout.fragment_crbt_vp);
      sKeys.put("layout/fragment_demo_0", R.layout.fragment_demo);
      sKeys.put("layout/fragment_dialog_contact_permissions_0", R.layout.fragment_dialog_contact_permissions);
      sKeys.put("layout/fragment_dialog_ring_bill_0", R.layout.fragment_dialog_ring_bill);
      sKeys.put("layout/fragment_dialog_ring_list_0", R.layout.fragment_dialog_ring_list);
      sKeys.put("layout/fragment_dialog_set_charge_0", R.layout.fragment_dialog_set_charge);
      sKeys.put("layout/fragment_dialog_set_ring_0", R.layout.fragment_dialog_set_ring);
      sKeys.put("layout/fragment_dialog_set_timer_0", R.layout.fragment_dialog_set_timer);
      sKeys.put("layout/fragment_favorite_ring_0", R.layout.fragment_favorite_ring);
      sKeys.put("layout/fragment_favorite_video_0", R.layout.fragment_favorite_video);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_history_video_0", R.layout.fragment_history_video);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_ring_0", R.layout.fragment_home_ring);
      sKeys.put("layout/fragment_home_tab_0", R.layout.fragment_home_tab);
      sKeys.put("layout/fragment_home_tab_call_0", R.layout.fragment_home_tab_call);
      sKeys.put("layout/fragment_home_vp_0", R.layout.fragment_home_vp);
      sKeys.put("layout/fragment_hot_recommend_static_wallpaper_0", R.layout.fragment_hot_recommend_static_wallpaper);
      sKeys.put("layout/fragment_local_ring_0", R.layout.fragment_local_ring);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_music_0", R.layout.fragment_music);
      sKeys.put("layout/fragment_ranking_list_0", R.layout.fragment_ranking_list);
      sKeys.put("layout/fragment_ring_bill_0", R.layout.fragment_ring_bill);
      sKeys.put("layout/fragment_ring_history_0", R.layout.fragment_ring_history);
      sKeys.put("layout/fragment_search_recommend_0", R.layout.fragment_search_recommend);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_ring_0", R.layout.fragment_search_ring);
      sKeys.put("layout/fragment_search_video_0", R.layout.fragment_search_video);
      sKeys.put("layout/fragment_simulation_0", R.layout.fragment_simulation);
      sKeys.put("layout/fragment_tiktok_0", R.layout.fragment_tiktok);
      sKeys.put("layout/fragment_tools_0", R.layout.fragment_tools);
      sKeys.put("layout/fragment_video_browse_0", R.layout.fragment_video_browse);
      sKeys.put("layout/fragment_video_ring_0", R.layout.fragment_video_ring);
      sKeys.put("layout/fragment_wallpager_tab_0", R.layout.fragment_wallpager_tab);
      sKeys.put("layout/fragment_wallpaper_0", R.layout.fragment_wallpaper);
      sKeys.put("layout/fragment_wallpaper_video_0", R.layout.fragment_wallpaper_video);
      sKeys.put("layout/home_tab_layout_0", R.layout.home_tab_layout);
      sKeys.put("layout/include_splash_layout_loading_0", R.layout.include_splash_layout_loading);
      sKeys.put("layout/include_title_bar_0", R.layout.include_title_bar);
      sKeys.put("layout/include_title_bar_tras_0", R.layout.include_title_bar_tras);
      sKeys.put("layout/include_title_bar_white_0", R.layout.include_title_bar_white);
      sKeys.put("layout/item_activity_ranking_list_0", R.layout.item_activity_ranking_list);
      sKeys.put("layout/item_agreement_0", R.layout.item_agreement);
      sKeys.put("layout/item_bell_list_0", R.layout.item_bell_list);
      sKeys.put("layout/item_call_video_0", R.layout.item_call_video);
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_crbt_history_0", R.layout.item_crbt_history);
      sKeys.put("layout/item_crbt_tab_layout_0", R.layout.item_crbt_tab_layout);
      sKeys.put("layout/item_crbt_vp_0", R.layout.item_crbt_vp);
      sKeys.put("layout/item_download_ring_0", R.layout.item_download_ring);
      sKeys.put("layout/item_favorite_0", R.layout.item_favorite);
      sKeys.put("layout/item_favorite_video_0", R.layout.item_favorite_video);
      sKeys.put("layout/item_first_contact_0", R.layout.item_first_contact);
      sKeys.put("layout/item_history_ring_0", R.layout.item_history_ring);
      sKeys.put("layout/item_home_fragment_0", R.layout.item_home_fragment);
      sKeys.put("layout/item_home_layout_0", R.layout.item_home_layout);
      sKeys.put("layout/item_home_tab_call_layout_0", R.layout.item_home_tab_call_layout);
      sKeys.put("layout/item_home_tab_layout_0", R.layout.item_home_tab_layout);
      sKeys.put("layout/item_home_tab_ring_layout_0", R.layout.item_home_tab_ring_layout);
      sKeys.put("layout/item_home_vp_0", R.layout.item_home_vp);
      sKeys.put("layout/item_hot_recommend_0", R.layout.item_hot_recommend);
      sKeys.put("layout/item_hot_recommend_static_wallpaper_layout_0", R.layout.item_hot_recommend_static_wallpaper_layout);
      sKeys.put("layout/item_hot_recommend_tab_0", R.layout.item_hot_recommend_tab);
      sKeys.put("layout/item_item_ranking_list_0", R.layout.item_item_ranking_list);
      sKeys.put("layout/item_local_ring_0", R.layout.item_local_ring);
      sKeys.put("layout/item_more_sheet_0", R.layout.item_more_sheet);
      sKeys.put("layout/item_rank_list_activity_0", R.layout.item_rank_list_activity);
      sKeys.put("layout/item_ranking_list_0", R.layout.item_ranking_list);
      sKeys.put("layout/item_recently_listened_0", R.layout.item_recently_listened);
      sKeys.put("layout/item_recently_main_0", R.layout.item_recently_main);
      sKeys.put("layout/item_ring_bell_0", R.layout.item_ring_bell);
      sKeys.put("layout/item_ring_list_0", R.layout.item_ring_list);
      sKeys.put("layout/item_search_discovered_0", R.layout.item_search_discovered);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_search_ring_0", R.layout.item_search_ring);
      sKeys.put("layout/item_search_video_0", R.layout.item_search_video);
      sKeys.put("layout/item_second_contact_0", R.layout.item_second_contact);
      sKeys.put("layout/item_set_timer_0", R.layout.item_set_timer);
      sKeys.put("layout/item_simple_list_text_0", R.layout.item_simple_list_text);
      sKeys.put("layout/item_song_sheet_0", R.layout.item_song_sheet);
      sKeys.put("layout/item_tag_0", R.layout.item_tag);
      sKeys.put("layout/item_video_main_0", R.layout.item_video_main);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      sKeys.put("layout/layout_banner_0", R.layout.layout_banner);
      sKeys.put("layout/more_bottom_sheet_dialog_0", R.layout.more_bottom_sheet_dialog);
      sKeys.put("layout/play_bottom_sheet_dialog_0", R.layout.play_bottom_sheet_dialog);
      // The 156th and last entry. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and to a switch case
      // also needs its tag here, or getLayoutId returns 0 for it.
      sKeys.put("layout/set_income_call_video_bottom_sheet_dialog_0", R.layout.set_income_call_video_bottom_sheet_dialog);
    }
  }
}
