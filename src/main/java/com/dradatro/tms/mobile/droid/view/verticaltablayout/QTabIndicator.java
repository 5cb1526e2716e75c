package com.dradatro.tms.mobile.droid.view.verticaltablayout;

/**
 * @ClassName: QTabIndicator
 * @Description: 滑块
 */
public class QTabIndicator extends TabIndicator {

}
