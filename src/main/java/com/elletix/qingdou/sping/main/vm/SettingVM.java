package com.elletix.qingdou.sping.main.vm;

import com.elletix.qingdou.sping.frame.BaseViewModel;

/**
 * Settings page. It makes no request of its own.
 */
public class SettingVM extends BaseViewModel {
}
