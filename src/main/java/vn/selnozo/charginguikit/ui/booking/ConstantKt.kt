package vn.selnozo.charginguikit.ui.booking
