package vn.selnozo.charginguikit.ui.batteryleasing
