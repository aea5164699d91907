/*
 * Runs one party callback, picked by kind. Kinds 0 and 1 show the randomly selected user's avatar
 * and nickname on the anchor's or spectator's random select widget. Kind 2 passes a
 * SendLiveMessage to the anchor's party listener. Any other kind replays a lucky gift message
 * cached in the default MMKV store for a spectator: it parses the JSON, checks the start time
 * against server time and the room, posts the effect, and then takes a one-shot flag from
 * SharedCache that can open the gift dialog.
 */
package com.ixleto.live.ui.party.fragment.base;

import app.userprofile.SharedCache;

import com.ixleto.live.adapter.ErrorHandler2;
import com.ixleto.live.common.cacha.CacheUtil;
import com.ixleto.live.im.sfs.bean.live.SendLiveCommandMessage;
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage;
import com.ixleto.live.im.sfs.bean.live.ext.LiveSuperLuckGiftExtDtoBean;
import com.ixleto.live.im.sfs.bean.live.payload.RandomSelectPayloadBean;
import com.ixleto.live.ui.party.utils.GiftDialogProxy;
import com.ixleto.live.utils.luckygift.LuckyGiftDisplay;
import com.tencent.mmkv.MMKV;

import java.util.Objects;

public final class PartyCallbackTask implements Runnable {
    public final int kind;
    /**
     * Holds the fragment for kinds 0 to 2 and the String room id for the default kind.
     */
    public final Object arg;
    /**
     * Holds the payload bean for kinds 0 to 2 and the spectator fragment for the default kind.
     */
    public final Object payload;

    public PartyCallbackTask(int kind, Object arg, Object payload) {
        this.kind = kind;
        this.arg = arg;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BasePartyAnchorFragment anchorFragment = (BasePartyAnchorFragment) this.arg;
                RandomSelectPayloadBean anchorPayload = (RandomSelectPayloadBean) this.payload;
                anchorFragment.getMessageView().getRandomSelectWidget()
                        .showSelectedUser(anchorPayload.getRandomSelect().getAvatar(), anchorPayload.getRandomSelect().getNickname());
                return;
            case 1:
                BasePartySpectatorFragment spectatorFragment = (BasePartySpectatorFragment) this.arg;
                RandomSelectPayloadBean spectatorPayload = (RandomSelectPayloadBean) this.payload;
                spectatorFragment.getMessageView().getRandomSelectWidget()
                        .showSelectedUser(spectatorPayload.getRandomSelect().getAvatar(), spectatorPayload.getRandomSelect().getNickname());
                return;
            case 2:
                ((BasePartyAnchorFragment) this.arg).getPartyListener().onLiveMessage((SendLiveMessage) this.payload);
                return;
            default:
                Object target = this.payload;
                String roomId = (String) this.arg;
                BasePartySpectatorFragment fragment = (BasePartySpectatorFragment) target;
                String jsonMessage = MMKV.defaultMMKV().decodeString("key_lucky_gift_message");
                // When no message is stored under the key, nothing happens.
                if (jsonMessage != null) {
                    SendLiveCommandMessage messageObj = ErrorHandler2.INSTANCE.fromJson(SendLiveCommandMessage.class, jsonMessage);
                    // JSON that cannot be parsed into a message yields null and ends the replay.
                    if (messageObj != null) {
                        LiveSuperLuckGiftExtDtoBean dto = messageObj.getExtBean();
                        boolean timeValid = false;
                        if (dto != null && dto.getStartTime() != null) {
                            long now = CacheUtil.INSTANCE.getCurrentServerTime();
                            Long startTime = dto.getStartTime();
                            if (startTime != null) {
                                // For example, with a start time of 1000, a server time of 1500 is
                                // valid and 900 is not.
                                timeValid = now >= startTime.longValue();
                            }
                        }
                        // once the lucky gift has started, only the room it was sent in replays it
                        if (timeValid) {
                            // Before the start time, or when no start time is set, the room id is
                            // not checked.
                            if (dto == null || !Objects.equals(roomId, dto.getRoomId())) {
                                return;
                            }
                        }
                        LuckyGiftDisplay luckyGiftDisplay = fragment.getMGiftCardHelper();
                        // The effect is posted only when the fragment has a gift card helper, and
                        // the callback gets the dto and the fragment.
                        if (luckyGiftDisplay != null) {
                            LuckyGiftDisplay.postEffect$default(luckyGiftDisplay, messageObj, roomId, fragment.getLiveType(),
                                    new CheckCachedLuckyGiftCallback(dto, fragment), false, true, 176);
                        }
                        // remove both reads and clears the flag, so a single true value opens the
                        // dialog at most once, and it is cleared even when the effect was not
                        // posted.
                        Object removed = SharedCache.cache.remove("SUPER_LUCKY_GIFT");
                        Boolean valueOf = (Boolean) removed;
                        if (valueOf != null && valueOf.booleanValue() && dto != null) {
                            GiftDialogProxy countDownHelper = fragment.getCountDownHelper();
                            if (countDownHelper != null) {
                                // Opens gift type 2 preset to the cached dto's gift id.
                                GiftDialogProxy.showGiftDialog(countDownHelper, null, fragment.getSeatView().getSeatData(), 2, dto.getGiftId(), 1);
                            }
                        }
                    }
                }
                return;
        }
    }
}
