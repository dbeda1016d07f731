package com.elletix.qingdou.sping;

public final class VideoApp$$ExternalSyntheticApiModelOutline0 {}
