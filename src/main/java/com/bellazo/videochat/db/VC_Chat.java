/*
 * Plain data object for one row of the VC__CHAT table; VC_ChatDao binds its getters to statement
 * parameters and fills it from cursors by column position.
 */
package com.bellazo.videochat.db;

public class VC_Chat
{

    public int chatType;
    /**
     * content, userHeadPhoto, toUserHeadPhoto and toUserNick go to NOT NULL TEXT columns, so none
     * may be null when saved.
     */
    public String content;
    /**
     * Stays null until the row is inserted, and VC_ChatDao then sets it to the new row id; a null
     * id leaves the key to AUTOINCREMENT.
     */
    public Long id;
    /**
     * Stored as INTEGER 1 or 0 in IS_SEND.
     */
    public boolean isSend;
    /**
     * time, toUserId and userId are boxed, but their columns are NOT NULL and the DAO unboxes them
     * when binding, so all three must be set before an insert or update.
     */
    public Long time;
    public Long toUserId;
    public String toUserHeadPhoto;
    public String toUserNick;
    public int type;
    public Long userId;
    public String userHeadPhoto;

    public int getChatType()
    {
        return chatType;
    }

    public String getContent()
    {
        return content;
    }

    public Long getId()
    {
        return id;
    }

    public boolean getIsSend()
    {
        return isSend;
    }

    public Long getTime()
    {
        return time;
    }

    public String getToUserHeadPhoto()
    {
        return toUserHeadPhoto;
    }

    public Long getToUserId()
    {
        return toUserId;
    }

    public String getToUserNick()
    {
        return toUserNick;
    }

    public int getType()
    {
        return type;
    }

    public String getUserHeadPhoto()
    {
        return userHeadPhoto;
    }

    public Long getUserId()
    {
        return userId;
    }

    public void setChatType(int chatType)
    {
        this.chatType = chatType;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setIsSend(boolean isSend)
    {
        this.isSend = isSend;
    }

    public void setTime(Long time)
    {
        this.time = time;
    }

    public void setToUserHeadPhoto(String toUserHeadPhoto)
    {
        this.toUserHeadPhoto = toUserHeadPhoto;
    }

    public void setToUserId(Long toUserId)
    {
        this.toUserId = toUserId;
    }

    public void setToUserNick(String toUserNick)
    {
        this.toUserNick = toUserNick;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public void setUserHeadPhoto(String userHeadPhoto)
    {
        this.userHeadPhoto = userHeadPhoto;
    }

    public void setUserId(Long userId)
    {
        this.userId = userId;
    }

    /**
     * Argument order follows the table's column order, which is how VC_ChatDao.readEntity calls it
     * with cursor offsets 0 to 10.
     */
    public VC_Chat(Long id, int chatType, Long userId, String userHeadPhoto, Long toUserId, String toUserHeadPhoto, 
            String toUserNick, String content, int type, boolean isSend, Long time)
    {
        this.id = id;
        this.chatType = chatType;
        this.userId = userId;
        this.userHeadPhoto = userHeadPhoto;
        this.toUserId = toUserId;
        this.toUserHeadPhoto = toUserHeadPhoto;
        this.toUserNick = toUserNick;
        this.content = content;
        this.type = type;
        this.isSend = isSend;
        this.time = time;
    }

    /**
     * Leaves every field at its default (null references, 0, false) so it can be filled through
     * the setters.
     */
    public VC_Chat()
    {
    }
}
