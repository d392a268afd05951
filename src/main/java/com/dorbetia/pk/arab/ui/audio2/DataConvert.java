/*
 * Converts chat data for the audio room into displayable Visible items, and screens out message
 * kinds the room cannot show. Raw IMMessages are first narrowed by filterNotSupportMessage to
 * image, text, gif and svga kinds. convertMessageToVisible then builds one item per message,
 * looking up the sender through getAudience in the room's user list and dropping messages whose
 * sender is not found. handlePublicMessageVisible and convertToLuckyVisible do the same mapping
 * for already-parsed public messages and lucky-money events. Every lookup goes through the
 * singleton AudioRoomManager, so the room's user list must be loaded before conversion or most
 * messages come out empty.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.dorbetia.pk.arab.bean.AudienceInfo;
import com.dorbetia.pk.arab.bean.LuckyMoney;
import com.dorbetia.pk.arab.im.IMMessageType;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.ui.audio2.bean.GifMessageVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.ImageInfo;
import com.dorbetia.pk.arab.ui.audio2.bean.ImageMessageVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.LuckyVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.PublicMessageVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.SvgaMessageVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.SysNotifyMessage;
import com.dorbetia.pk.arab.ui.audio2.bean.SysNotifyMessageVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.TextMessage;
import com.dorbetia.pk.arab.ui.audio2.bean.TextMessageVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.Visible;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.im.base.IMDirect;
import com.dorbetia.sawa.im.base.IMImageMessageBody;
import com.dorbetia.sawa.im.base.IMMessage;
import com.dorbetia.sawa.im.base.IMTextMessageBody;
import com.dorbetia.sawa.im.core.IMMessageUtil;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DataConvert {
    /**
     * Walks the messages in order and picks one branch per message from its type mask. Messages
     * that fail a check are skipped rather than stopping the loop, so the result can be shorter
     * than the input and may even be empty.
     */
    public static List<Visible> convertMessageToVisible(Context context, List<IMMessage> list) {
        if (list != null && list.size() > 0) {
            ArrayList arrayList = new ArrayList();
            for (IMMessage message : list) {
                IMDirect direct = message.getDirect();
                int typeMask = IMMessageUtil.getIMMessageTypeMask(message);
                Object visible = null;
                if (IMMessageType.isImage(typeMask)) {
                    IMImageMessageBody imageBody = (IMImageMessageBody) message.getBody();
                    int width = imageBody.getWidth();
                    int height = imageBody.getHeight();
                    // Bubble sizes start as 64dp wide and 114dp tall, a portrait shape, and are
                    // converted to pixels for this context's screen density.
                    int bubbleWidth = AppUtils.dip2px(context, 64.0f);
                    int bubbleHeight = AppUtils.dip2px(context, 114.0f);
                    // The shape follows the image's aspect ratio. An 800x600 image swaps to 114dp
                    // wide by 64dp tall, a 500x500 one becomes a 64dp square, and a 600x800 one
                    // keeps 64 by 114.
                    if (width > height) {
                        int temp = bubbleHeight;
                        bubbleHeight = bubbleWidth;
                        bubbleWidth = temp;
                    } else if (width >= height) {
                        bubbleHeight = bubbleWidth;
                    }
                    ImageInfo imageInfo;
                    // Messages this device sent show from the local file, and received ones from
                    // their remote address.
                    if (direct == IMDirect.SEND) {
                        imageInfo = new ImageInfo(imageBody.getLocalUri(), bubbleWidth, bubbleHeight);
                    } else {
                        try {
                            imageInfo = new ImageInfo(Uri.parse(imageBody.getRemoteUrl()), bubbleWidth, bubbleHeight);
                        } catch (Exception e) {
                            // Unparseable remote url: the message is skipped
                            continue;
                        }
                    }
                    // The sender id comes from getFrom(), and an image whose sender is not in the
                    // room's audience produces no item.
                    AudienceInfo audience = getAudience(message.getFrom());
                    if (audience != null) {
                        visible = new ImageMessageVisible(imageInfo, audience);
                    }
                } else if (IMMessageType.isGif(typeMask)) {
                    // A gif message with no gif address is dropped. The gif is always drawn as a
                    // 64dp square, whatever its real size.
                    String gifUrl = IMMessageType.getGifUrl(message);
                    if (!TextUtils.isEmpty(gifUrl)) {
                        try {
                            int gifSize = AppUtils.dip2px(context, 64.0f);
                            ImageInfo imageInfo = new ImageInfo(Uri.parse(gifUrl), gifSize, gifSize);
                            AudienceInfo audience = getAudience(message.getFrom());
                            if (audience != null) {
                                visible = new GifMessageVisible(audience, imageInfo);
                            }
                        } catch (Exception e) {
                            // Any exception while building the gif item leaves it null, so only
                            // this message is lost.
                            visible = null;
                        }
                    }
                } else if (IMMessageType.isSvga(typeMask)) {
                    try {
                        // An svga item needs a non-empty "game_name" attribute, and the
                        // empty-string default makes a missing attribute fail the check.
                        String gameName = message.getStringAttribute("game_name", "");
                        if (!TextUtils.isEmpty(gameName)) {
                            AudienceInfo audience = getAudience(message.getFrom());
                            if (audience != null) {
                                visible = new SvgaMessageVisible(audience, gameName);
                            }
                        }
                    } catch (Exception e) {
                        visible = null;
                    }
                } else if (IMMessageType.isText(typeMask)) {
                    // The body is cast straight to the text body type with no guard. The "sid"
                    // attribute is passed on as null when it is absent.
                    IMTextMessageBody body = (IMTextMessageBody) message.getBody();
                    AudienceInfo audience = getAudience(message.getFrom());
                    if (audience != null) {
                        visible = new TextMessageVisible(audience, body.getMessage(), message.getStringAttribute("sid", null));
                    }
                }
                // Every branch leaves visible null on failure or on an unmatched type, and this
                // single check is what drops those messages.
                if (visible != null) {
                    arrayList.add(visible);
                }
            }
            return arrayList;
        }
        // A null or empty input gives null, not an empty list, so callers must check for null.
        return null;
    }

    /**
     * Fills the lucky-money event's nickname and icon from the room audience, changing the passed
     * object itself.
     */
    public static Visible convertToLuckyVisible(LuckyMoney luckMoney) {
        AudienceInfo audience = AudioRoomManager.get().users().getAudience(luckMoney.uid);
        if (audience != null) {
            luckMoney.nickname = audience.nickName;
            luckMoney.icon = audience.icon;
        }
        // When the uid is not in the audience, the nickname and icon are left as they were and a
        // null audience is passed on.
        return new LuckyVisible(audience, luckMoney);
    }

    /**
     * Keeps the same four kinds that convertMessageToVisible has branches for, in their original
     * order, so adding a kind there means adding it here too. A null or empty input gives null.
     */
    public static List<IMMessage> filterNotSupportMessage(List<IMMessage> list) {
        if (list != null && list.size() > 0) {
            ArrayList arrayList = new ArrayList();
            for (IMMessage message : list) {
                int typeMask = IMMessageUtil.getIMMessageTypeMask(message);
                if (IMMessageType.isImage(typeMask) || IMMessageType.isText(typeMask) || IMMessageType.isGif(typeMask) || IMMessageType.isSvga(typeMask)) {
                    arrayList.add(message);
                }
            }
            return arrayList;
        }
        return null;
    }

    /**
     * Parses the sender id text to an int, with 0 as the fallback argument, and asks the room user
     * list for that id. The result can be null.
     */
    public static AudienceInfo getAudience(String fromId) {
        return AudioRoomManager.get().users().getAudience(Utils.parseInt(fromId, 0));
    }

    /**
     * Turns an already-parsed public message into the item to show, or null when its payload is
     * missing. The sid is used only by the text branch.
     */
    public static Visible handlePublicMessageVisible(Context context, PublicMessageVisible publicMessageVisible, String sid) {
        PublicMessageVisible.Companion.SubType subType = publicMessageVisible.getSubType();
        if (subType == null) {
            return null;
        }
        AudienceInfo audienceInfo = publicMessageVisible.getAudienceInfo();
        // Dispatch is by the subtype's ordinal, so reordering or inserting constants in that enum
        // silently sends subtypes to the wrong branch.
        int ordinal = subType.ordinal();
        if (ordinal != 3) {
            if (ordinal != 4) {
                if (ordinal != 2) {
                    if (ordinal != 5) {
                        // Ordinals outside 2 to 5 return the input unchanged as its own item.
                        return publicMessageVisible;
                    }
                    // The notice needs no audience. Only its text is kept.
                    SysNotifyMessage sysNotifyMessage = (SysNotifyMessage) publicMessageVisible.getSubInfo(publicMessageVisible.getSubType());
                    if (sysNotifyMessage == null) {
                        return null;
                    }
                    return new SysNotifyMessageVisible(sysNotifyMessage.getText());
                } else {
                    // A text item needs both its payload and a known sender, and either one
                    // missing gives null.
                    TextMessage textMessage = (TextMessage) publicMessageVisible.getSubInfo(publicMessageVisible.getSubType());
                    if (textMessage == null || audienceInfo == null) {
                        return null;
                    }
                    return new TextMessageVisible(audienceInfo, textMessage, sid);
                }
            } else {
                // Unlike the text branch, this one does not check for a sender, so a null
                // audienceInfo reaches SvgaMessageVisible.
                TextMessage textMessage = (TextMessage) publicMessageVisible.getSubInfo(publicMessageVisible.getSubType());
                if (textMessage == null) {
                    return null;
                }
                String text = textMessage.getText();
                if (TextUtils.isEmpty(text)) {
                    return null;
                }
                try {
                    return new SvgaMessageVisible(audienceInfo, text);
                } catch (Exception ignored) {
                    return null;
                }
            }
        } else {
            TextMessage textMessage = (TextMessage) publicMessageVisible.getSubInfo(publicMessageVisible.getSubType());
            if (textMessage == null) {
                return null;
            }
            // The emoji gif address is made by putting the payload text between a fixed prefix and
            // a ".gif" suffix.
            String emojiUrl = "http://cdn.example/emoji/" + textMessage.getText() + ".gif";
            if (TextUtils.isEmpty(emojiUrl)) {
                return null;
            }
            try {
                // Drawn as a 64dp square, the same as gif chat messages in
                // convertMessageToVisible.
                int gifSize = AppUtils.dip2px(context, 64.0f);
                return new GifMessageVisible(audienceInfo, new ImageInfo(Uri.parse(emojiUrl), gifSize, gifSize));
            } catch (Exception ignored) {
                return null;
            }
        }
    }
}
