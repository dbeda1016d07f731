package com.elletix.qingdou.sping.main.vm;

import com.elletix.qingdou.sping.frame.BaseViewModel;

/**
 * Drama cooperation form. The form is only validated on the page; there is no request.
 */
public class CooperateVM extends BaseViewModel {
}
