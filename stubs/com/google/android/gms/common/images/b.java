package com.google.android.gms.common.images;

/** Stand-in for a Play services internal that ImageManager only holds. */
class b {
}
