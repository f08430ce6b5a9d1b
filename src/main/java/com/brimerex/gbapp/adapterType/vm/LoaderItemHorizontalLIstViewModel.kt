/*
 * View model with no members beyond what BaseViewModel provides.
 */
package com.brimerex.gbapp.adapterType.vm

import com.brimerex.gbapp.viewModel.BaseViewModel

class LoaderItemHorizontalLIstViewModel : BaseViewModel() {
}
