// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk).
package com.tencent.imsdk;

public class TIMElem {
}
