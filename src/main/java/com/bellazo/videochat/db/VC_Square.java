/*
 * Plain data object for the VC_Square entity registered with DaoSession. It holds a userId with
 * head and nick, text content, a like flag and a photoListId, all read and written through getters
 * and setters.
 */
package com.bellazo.videochat.db;

public class VC_Square
{

    public String content;
    public String head;
    public Long id;
    public boolean isLike;
    public String nick;
    /**
     * time is held as a String here, while VC_Chat keeps its time as a Long.
     */
    public String time;
    public Long userId;
    /**
     * Stored only as a Long value; nothing in this class loads the referenced photo list.
     */
    public Long photoListId;

    public String getContent()
    {
        return content;
    }

    public String getHead()
    {
        return head;
    }

    public Long getId()
    {
        return id;
    }

    public boolean getIsLike()
    {
        return isLike;
    }

    public String getNick()
    {
        return nick;
    }

    public Long getPhotoListId()
    {
        return photoListId;
    }

    public String getTime()
    {
        return time;
    }

    public Long getUserId()
    {
        return userId;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setHead(String head)
    {
        this.head = head;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setIsLike(boolean isLike)
    {
        this.isLike = isLike;
    }

    public void setNick(String nick)
    {
        this.nick = nick;
    }

    public void setPhotoListId(Long photoListId)
    {
        this.photoListId = photoListId;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public void setUserId(Long userId)
    {
        this.userId = userId;
    }

    /**
     * The parameter order differs from the field declaration order, so positional callers must
     * follow this signature, with photoListId last.
     */
    public VC_Square(Long id, Long userId, String head, String nick, String content, String time, 
            boolean isLike, Long photoListId)
    {
        this.id = id;
        this.userId = userId;
        this.head = head;
        this.nick = nick;
        this.content = content;
        this.time = time;
        this.isLike = isLike;
        this.photoListId = photoListId;
    }

    public VC_Square()
    {
    }
}
