/*
 * Holds a player-info screen's state (sort value, page, game list, forum, error, a string and a
 * layout flag) as separate LiveData holders that outlive configuration changes and start empty
 * until set.
 */
package com.raldador.youzi.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raldador.youzi.bean.GameForum
import com.raldador.youzi.bean.PlayerInfo

class PlayerInfoViewModel : ViewModel() {
    var sortValue: MutableLiveData<Int> = MutableLiveData()
    var gameList: MutableLiveData<List<PlayerInfo.PlayerGame>> = MutableLiveData()
    var error: MutableLiveData<Throwable> = MutableLiveData()
    var gameForum: MutableLiveData<GameForum> = MutableLiveData()
    var umidStr: MutableLiveData<String> = MutableLiveData()
    var page: MutableLiveData<Int> = MutableLiveData()
    var selectLayout: MutableLiveData<Boolean> = MutableLiveData()
}
