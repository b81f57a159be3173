// Stand-in for Matisse (com.zhihu.android:matisse).
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
