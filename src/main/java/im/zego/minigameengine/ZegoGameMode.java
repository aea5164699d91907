/*
 * Maps each game mode to a fixed integer from 1 to 5: value() gives the number for a constant, and
 * fromValue turns a number back into its constant.
 */
package im.zego.minigameengine;

import java.security.InvalidParameterException;

/**
 * Game mode enumeration.
 */
public enum  ZegoGameMode {

    /** Hosts game. */
    ZegoGameModeHostsGame(1),

    /** Show game. */
    ZegoGameModeShowGame(2),

    /** Mall game. */
    ZegoGameModeMallGame(3),

    /** Cloud game. */
    ZegoGameModeCloudGame(4),

    /** Intra-match game. */
    ZegoGameModeMatchInGame(5);

    private int value;//声明为非静态成员，使用构造方法初始化;

    ZegoGameMode(int value){
        this.value = value;
    }

    public int value(){
        return this.value;
    }

    /**
     * Works as the inverse of value(). Any number outside 1 to 5, such as 0 or 6, throws
     * InvalidParameterException instead of returning null, so callers must catch it.
     */
    public static ZegoGameMode fromValue(int value){

        switch (value) {
            case 1:
                return ZegoGameModeHostsGame;
            case 2:
                return ZegoGameModeShowGame;
            case 3:
                return ZegoGameModeMallGame;
            case 4:
                return ZegoGameModeCloudGame;
            case 5:
                return ZegoGameModeMatchInGame;
            default:
                throw new InvalidParameterException("invalid game Mode:" + value);

        }

    }



}
