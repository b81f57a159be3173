package com.bellazo.videochat.entity;

import java.io.Serializable;

/**
 * The topic a circle post belongs to.
 */
public class VC_TopicEntity implements Serializable {
}
