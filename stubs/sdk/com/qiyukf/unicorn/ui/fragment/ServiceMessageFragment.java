// Stand-in for Qiyu's ServiceMessageFragment (not served here): an empty chat page.
package com.qiyukf.unicorn.ui.fragment;

import androidx.fragment.app.Fragment;

public class ServiceMessageFragment extends Fragment {
}
