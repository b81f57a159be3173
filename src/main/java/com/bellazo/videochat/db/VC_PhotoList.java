/*
 * Data object for one VC__PHOTO_LIST row linking a photoPath to a userId; VC_PhotoListDao reads
 * and writes it by column position.
 */
package com.bellazo.videochat.db;

public class VC_PhotoList
{

    public Long id;
    public String photoPath;
    public Long userId;

    public Long getId()
    {
        return id;
    }

    public String getPhotoPath()
    {
        return photoPath;
    }

    public Long getUserId()
    {
        return userId;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setPhotoPath(String photoPath)
    {
        this.photoPath = photoPath;
    }

    public void setUserId(Long userId)
    {
        this.userId = userId;
    }

    /**
     * Argument order is the column order, matching the offsets 0, 1 and 2 used by
     * VC_PhotoListDao.readEntity.
     */
    public VC_PhotoList(Long id, Long userId, String photoPath)
    {
        this.id = id;
        this.userId = userId;
        this.photoPath = photoPath;
    }

    public VC_PhotoList()
    {
    }
}
