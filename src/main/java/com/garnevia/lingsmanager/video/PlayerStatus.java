package com.garnevia.lingsmanager.video;

/**
 * Player statuses.
 * 预览或回放的状态机
 */
public enum PlayerStatus{

    /**
     * init status
     * 初始化状态
     */
    IDLE,

    /**
     * loading ...
     * 加载中状态
     */
    LOADING,

    /**
     * success
     * 播放成功状态
     */
    SUCCESS,

    /**
     * stopping ...
     * 停止中状态
     */
    STOPPING,

    /**
     * failed.
     * 播放失败状态
     */
    FAILED,

    /**
     * exception
     * 播放出现异常状态
     */
    EXCEPTION,

    /**
     * goto next segment file(only for playback)
     * 完成状态（仅回放）
     */
    FINISH;
}
