package com.bellazo.videochat.entity;

import java.io.Serializable;

/**
 * A resource attached to a circle post.
 */
public class VC_CircleResourceEntity implements Serializable {
}
