package com.brimerex.gbapp.ui.main.history

import com.brimerex.gbapp.ui.actions.ActionsObservableArrayList

/** The browsing history keeps its items in the same observable list as the actions cache. */
typealias BrowsingHistoryObservableArrayList<T> = ActionsObservableArrayList<T>
