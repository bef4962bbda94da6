/*
 * Copies a fixed list of onboarding media assets (.mov and .mp4 videos plus .pag files) into the
 * video directory. It passes each file name in turn to VideoFileUtil.copyAssetToVideoDir. The
 * suspend function takes no input and returns nothing, so a caller learns of a failure only
 * through an exception.
 */
package com.selvobex.cn.ui.onboarding.ob2

import com.selvobex.cn.util.VideoFileUtil

/**
 * The calls run strictly in the listed order; if one throws, no later copy is attempted, so an
 * early failure leaves every later asset uncopied.
 */
suspend fun copyVideoTask() {
    VideoFileUtil.copyAssetToVideoDir("video_ob2_head.mov")

    VideoFileUtil.copyAssetToVideoDir("video_ob2_end_weight_low.mov")
    VideoFileUtil.copyAssetToVideoDir("video_ob2_end_weight_up.mov")

    VideoFileUtil.copyAssetToVideoDir("video_ob2_curve1_up.mov")
    VideoFileUtil.copyAssetToVideoDir("video_ob2_curve1_low.mov")
    VideoFileUtil.copyAssetToVideoDir("video_ob2_curve1_low_body_type.mov")
    VideoFileUtil.copyAssetToVideoDir("video_ob2_curve1_up_body_type.mov")
    VideoFileUtil.copyAssetToVideoDir("video_ob2_curve2_up.mov")
    VideoFileUtil.copyAssetToVideoDir("video_ob2_curve2_low.mov")
    VideoFileUtil.copyAssetToVideoDir("video_ob2_loading_video1.mov")
    VideoFileUtil.copyAssetToVideoDir("video_ob2_loading_video2.mov")
    VideoFileUtil.copyAssetToVideoDir("video_ob2_loading_video3.mov")
    // From here the loading videos switch from .mov to .mp4; each name must match the asset file
    // exactly, extension included.
    VideoFileUtil.copyAssetToVideoDir("video_ob2_loading_video4.mp4")
    VideoFileUtil.copyAssetToVideoDir("video_ob2_loading_video5.mp4")
    VideoFileUtil.copyAssetToVideoDir("video_ob2_loading_video6.mp4")
    VideoFileUtil.copyAssetToVideoDir("video_ob2_loading_video7.mp4")
    VideoFileUtil.copyAssetToVideoDir("video_ob2_potential_more.mov")
    VideoFileUtil.copyAssetToVideoDir("video_ob2_reach_ideal_weight.mov")

    // The .pag files go through the same copy call as the videos.
    VideoFileUtil.copyAssetToVideoDir("pag_ob2_easy_happy.pag")
    VideoFileUtil.copyAssetToVideoDir("pag_ob2_improve_temperament.pag")
    VideoFileUtil.copyAssetToVideoDir("video_ob2_study_dance.mov")
    VideoFileUtil.copyAssetToVideoDir("pag_ob2_loss_face_weight2.pag")
    VideoFileUtil.copyAssetToVideoDir("pag_ob2_shape_end.pag")

    VideoFileUtil.copyAssetToVideoDir("video_ob2_people_to_people.mov")
    VideoFileUtil.copyAssetToVideoDir("video_ob2_end_weight_low_body_type.mov")
    VideoFileUtil.copyAssetToVideoDir("video_ob2_end_weight_up_body_type.mov")
    VideoFileUtil.copyAssetToVideoDir("video_ob2_happy_end.mov")

    VideoFileUtil.copyAssetToVideoDir("video_ob2_more_effective.mov")

    VideoFileUtil.copyAssetToVideoDir("pag_ob2_join_dancefit.pag")
    VideoFileUtil.copyAssetToVideoDir("video_ob2_end_basic_practice_low.mov")
    VideoFileUtil.copyAssetToVideoDir("video_ob2_end_basic_practice_up.mov")
}
