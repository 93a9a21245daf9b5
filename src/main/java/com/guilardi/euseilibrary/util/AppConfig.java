/*
 * Public, mutable fields, so a change such as to gameMode or pageSize applies at the library's
 * next read.
 */
package com.guilardi.euseilibrary.util;

/**
 * Settings of one quiz app. Apps extend it and set their own values in the constructor.
 */
public class AppConfig {
	public String appId;
	public String category;
	public String language;
	public String country;
	public int version;
	public int gameMode = 1;
	public int pageSize = 50;
}
