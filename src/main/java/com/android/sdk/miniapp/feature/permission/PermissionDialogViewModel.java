/*
 * Declares a final view model that adds no members to BaseViewModel.
 */
package com.android.sdk.miniapp.feature.permission;

import com.android.sdk.miniapp.common.base.BaseViewModel;

public final class PermissionDialogViewModel extends BaseViewModel {

}
