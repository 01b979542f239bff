/*
 * Maps each binding variable name to the int id that a binding's setVariable compares against, as
 * ActivityBuyBindingImpl does with BR.page and BR.vm. The ids run from 0 to 24 with no gaps,
 * sorted by name with uppercase before lowercase.
 */
package com.gallenia.fireflycloudmonitoring;

/**
 * Binding variable ids, as the data-binding compiler would generate them (the mapper's InnerBrLookup).
 */
public class BR {
  /**
   * Id 0 stands for every variable at once when passed to notifyPropertyChanged.
   */
  public static final int _all = 0;
  public static final int currentTime = 1;
  public static final int email = 2;
  public static final int imageUrl = 3;
  public static final int imgRs = 4;
  public static final int item = 5;
  public static final int itemClick = 6;
  public static final int loadMoreState = 7;
  public static final int message = 8;
  public static final int onClickBack = 9;
  public static final int onClickCancel = 10;
  public static final int onClickClose = 11;
  public static final int onClickConfirm = 12;
  public static final int onClickItem = 13;
  public static final int onClickJump = 14;
  public static final int onClickListener = 15;
  /**
   * Sorts after onClickListener because lowercase c follows uppercase C; bindings must use this
   * exact spelling.
   */
  public static final int onclickAdd = 16;
  public static final int page = 17;
  public static final int position = 18;
  public static final int selectedItem = 19;
  public static final int time = 20;
  public static final int title = 21;
  public static final int url = 22;
  public static final int viewModel = 23;
  public static final int vm = 24;
}
