package com.velmerio.ui.main;
public class MainActivity extends app.ui.base.BaseActivity {}
