package com.raldador.youzi.bean

/**
 * A player's page: the profile, follow state and counts, relationships (亲密关系, at most closeMax)
 * and the games played.
 */
class PlayerInfo {
    var nickName: String? = null
    var head: String? = null
    var headFrame: String? = null
    var sex: Int? = null
    var birthday: String? = null
    var birthday2: String? = null
    var constellation: String? = null
    var province: String? = null
    var city: String? = null
    var county: String? = null
    var address: String? = null
    var sign: String? = null
    var idBirthday: String? = null
    var followFlag = false
    var mutuallyFlag = false
    var followCount = 0
    var fansCount = 0
    var closes: List<ClosesBrean> = ArrayList()
    var closeMax: Int? = null
    var list: List<PlayerGame> = ArrayList()

    /** A relationship; an empty one is the free slot shown after the list. */
    class ClosesBrean {
        var head: String? = null
        var typeSquare: String? = null
        var nickName: String? = null
        var typeName: String? = null
        var state = 0
        var closeDid: String? = null
        var days: Int? = null
    }

    /** A game the player plays: its points, seconds played and ads watched. */
    class PlayerGame {
        var game: Game.GameDTO? = null
        var points: Int? = null
        var second: Int? = null
        var ad: Int? = null
    }
}
