/*
 * Declares YoutubeChannelInfo as an empty class with no properties or methods.
 */
package com.dradalix.connect.util.socialmedia

class YoutubeChannelInfo
