/*
 * Stand-in for the map SDK's OverlayOptions, which no registry here serves; written from this project's calls.
 */
package com.baidu.mapapi.map;

/**
 * The description of an overlay to add to a map.
 */
public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
