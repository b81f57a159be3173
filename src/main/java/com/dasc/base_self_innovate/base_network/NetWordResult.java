package com.dasc.base_self_innovate.base_network;

/**
 * The result of a chat message sent through the server.
 */
public class NetWordResult {
}
