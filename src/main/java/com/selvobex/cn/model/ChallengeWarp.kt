/*
 * Pairs one challenge entity with its resource info, which may be null.
 */
package com.selvobex.cn.model

data class ChallengeWarp(
    var myChallengeWarpEntity: MyChallengeWarpEntity,
    var challengeResourceEntity: ChallengeResourceInfoEntity?,
)
