#!/usr/bin/env python3
"""Writes src/main/res/layout/<name>.xml for every layout the two DataBinderMapperImpl classes map,
and src/main/res/values/ids_binding.xml, from the binding classes alone (no binding compiler here).

A binding class gives, per slot of mapBindings: the view type it casts to, the id in sViewsWithIds,
or an include from sIncludes. The layout holds just those views, in the plainest form that
ViewDataBinding.mapBindings fills: the root (slot 0) tagged "layout/<name>_0", views with their
ids, views bound without id tagged "binding_<slot>", includes under their parent slot (the parent
then needs the tag too). Constructors over View[] roots get a <merge> with "layout/<name>_<slot>"
on each root. The views go one under another (see STACKING and EXTRAS), with a word on each button and a
hint on each input (values/strings_layouts.xml). Usage, from the project root after a build (it reads the
libraries' ids from target/android/classpath.txt): tools/binding-layouts.py [--check].
"""
import os, re, sys

SRC = 'src/main/java/'
RES = 'src/main/res/'
MAPPERS = ['com/syvedex/DataBinderMapperImpl.java', 'com/syvedex/uikit/DataBinderMapperImpl.java']
SHORT = ('android.widget.', 'android.view.', 'android.webkit.')
SINGLE_CHILD = {'ScrollView', 'NestedScrollView', 'HorizontalScrollView'}
# Groups that lay their children over one another: their children go one under another in an untagged
# vertical LinearLayout (mapBindings walks through it), a ScrollView around it on a screen without a list.
STACKING = {'FrameLayout', 'ConstraintLayout', 'MotionLayout', 'RelativeLayout', 'CoordinatorLayout', 'CardView',
            'MaterialCardView', 'ShimmerFrameLayout', 'Toolbar', 'SwipeRefreshLayout', 'CollapsingToolbarLayout',
            'RectangleBubbleCardView', 'FragmentContainerView'} | SINGLE_CHILD
CHAINED = {'ConstraintLayout', 'MotionLayout', 'RelativeLayout'}
LINEAR = {'LinearLayout', 'RadioGroup', 'ABGradientLinearLayout', 'DragLinearLayout', 'LinearLayoutView',
          'AppBarLayout', 'TextInputLayout'}
# Views that take the height left on a screen (a list, a pager, a page, a fragment container).
FILLERS = {'RecyclerView', 'ViewPager', 'ViewPager2', 'FragmentContainerView', 'WebView'}
FILL_IDS = re.compile(r'^(fragment_container|child_fragment_container|navigation_\w+)$')
# Dialogs, popups and sheets draw over a transparent or dimmed window: their root gets a light surface.
DIALOGS = re.compile(r'dialog|popup|sheet')
COLORS = {'layout_surface': '#FFFFFFFF'}
PLAYERS = {'PlayerView', 'StyledPlayerView', 'VideoView'}
# Image buttons have no art of their own: each a 40dp square with a plain placeholder shape (drawable/ph_*.xml),
# its colour telling what it does, and a description for who can't see it.
IMAGE_BUTTONS = {'ImageButton', 'AppCompatImageButton'}
BUTTON_ART = [(re.compile(r'send', re.I), 'ph_send'), (re.compile(r'camera', re.I), 'ph_camera'),
              (re.compile(r'gall?ey|gallery|image|photo', re.I), 'ph_gallery'), (re.compile(r'upload', re.I), 'ph_upload'),
              (re.compile(r'cross|close|cancel', re.I), 'ph_close'), (re.compile(r'expand|expend|navigate|arrow', re.I), 'ph_expand')]
# Back and close icons the code gives no art (left 0 by 0, nothing to tap): 24dp, a plain shape, a description.
ICONS = {'back_icon': ('ph_back', 'Back'), 'ic_back': ('ph_back', 'Back'), 'cross_icon': ('ph_close', 'Close'),
         'cross_icon_small': ('ph_close', 'Close'), 'close': ('ph_close', 'Close'), 'close_popup': ('ph_close', 'Close'),
         'close_button': ('ph_close', 'Close')}
DESCS = {'cross_icon_reply': 'Cancel reply', 'galley_button': 'Gallery', 'camera_button': 'Camera',
         'button_upload_widget': 'Add a widget', 'button_group_chat_send': 'Send', 'expend_icon': 'Expand',
         'expandCourseDetail': 'Course details', 'expand': 'Expand', 'navigate': 'Open'}
ROW_LISTS = re.compile(r'quick_filter|chip')
APP = 'http://schemas.android.com/apk/res-auto'
# A word on a button and a hint on an input that the layout would leave without one (the code's own texts
# replace them where it sets some), as string resources named for the view, in values/strings_layouts.xml.
BUTTONS = {'Button', 'AppCompatButton', 'MaterialButton', 'ABButton'}
CHOICES = {'RadioButton', 'AppCompatRadioButton', 'CheckBox', 'AppCompatCheckBox', 'MaterialRadioButton'}
CTA_TEXT = re.compile(r'(^|_)(cta|btn|button)(_|$)|^(submit|apply|vote|next|continue|save)(_(tv|text|btn|cta))?$', re.I)
INPUTS = {'EditText': 'android:hint', 'AppCompatEditText': 'android:hint', 'TextInputEditText': 'android:hint',
          'ABEditText': 'app:hint', 'ABEditTextBorder': 'app:hint_border', 'AutoCompleteTextView': 'android:hint'}
NOISE = {'cta', 'btn', 'button', 'bt', 'tv', 'text', 'txt', 'view', 'layout', 'iv', 'et', 'edit', 'edittext',
         'input', 'container', 'ab', 'rl', 'll', 'cl', 'field', 'label', 'box', 'value', 'border', 'radio', 'rb', 'cb', 'checkbox', 'check'}
# Words the view's id doesn't give.
WORDS = {'signup_cta': 'Continue', 'action_button': 'Continue', 'button': 'OK', 'cta': 'Continue',
         'secondary_cta': 'Later', 'negative_cta': 'Cancel', 'bottom_cta': 'Continue', 'cta_button': 'Continue',
         'widget_cta': 'Open', 'right_cta_layout': 'Open', 'zoom_cta_text': 'Join on Zoom', 'post_cta': 'Post',
         'back_cta': 'Back', 'cta_confirm_tv': 'Confirm',
         'continue_cta_tv': 'Continue', 'profile_share_cta': 'Share profile', 'share_cta': 'Share',
         'resubmit_assignment': 'Resubmit', 'go_top_button': 'Back to top', 'vote_cta': 'Vote',
         'positive_cta': 'OK', 'primary_cta': 'Continue', 'secondary_cta_text': 'Later', 'left_cta': 'Cancel',
         'right_cta': 'OK', 'bottom_btn': 'Continue', 'bottomCta': 'Continue', 'footer_cta': 'Continue',
         'toolbar_cta': 'Done', 'edit_profile_cta': 'Edit profile', 'submit_disable': 'Submit',
         'livein': 'Lives in', 'workas': 'Works as', 'speak': 'Languages spoken', 'insta': 'Instagram handle'}
# What a rule can't know, per layout: {layout: {slot number or id: {attribute: value (None drops it),
# '+direct': True (stays a child of the root, not put into the column), '+parent': slot or id (goes into
# that view, which becomes a group; or into a plain view by its id), '+fill': True/False (takes the height left, or
# not), '+first': True (goes first in its group)},
# '+views': [(after slot or id, or None for the end), view class, {attributes}), ...] (plain views added),
# '+root': {'height': 'match_parent' or 'wrap_content', 'scroll': False},
# '+order': [slot or id, ...] (those views, in that order, in the places they hold among their siblings),
# '+over': slot or id (in a ConstraintLayout: lies over that sibling, top and start on its top and start, unchained),
# '+strings': {attribute: words} (words on another attribute, a description or a toolbar's title, as string resources)}.
# A dialog's card in the middle of its clear window (a ConstraintLayout root), and a close icon the code gives no art.
CARD = {'android:layout_width': '0dp', 'android:layout_margin': '24dp', 'android:padding': '16dp',
        'app:layout_constraintStart_toStartOf': 'parent', 'app:layout_constraintEnd_toEndOf': 'parent',
        'app:layout_constraintTop_toTopOf': 'parent', 'app:layout_constraintBottom_toBottomOf': 'parent'}
# An image the code sets a tap on and gives no art: a 40dp square round its 24dp art.
ICON_TAP = {'android:layout_width': '40dp', 'android:layout_height': '40dp', 'android:padding': '8dp'}
# A row of views side by side (an icon beside its word, a header's avatar, name and menu), and a row's 24dp icon.
ROW = {'android:orientation': 'horizontal', 'android:gravity': 'center_vertical', 'android:padding': '8dp'}
ROW_ICON = {'android:layout_width': '24dp', 'android:layout_height': '24dp', 'android:src': '@drawable/ph_action'}
# A post's header row (a showcase's, a feed post's): its avatar, name and menu side by side.
POST_HEADER = ('in:0', 'android.widget.LinearLayout', dict({'android:id': '@+id/post_header'}, **ROW))
# A member's own photo, which the code loads from a url and sets the tap on: a square to see and tap.
MEMBER_PHOTO = {'android:layout_width': '96dp', 'android:layout_height': '96dp', 'android:layout_gravity': 'center_horizontal',
                'android:scaleType': 'centerCrop', 'android:background': '@drawable/ph_camera'}
CLOSE = {'android:layout_width': '24dp', 'android:layout_height': '24dp', 'android:layout_gravity': 'end',
         'android:src': '@drawable/ph_close', 'android:contentDescription': '@string/close'}
# A root is bound by its tag, so its binding class records no id for it: the root ids code reads go here.
EXTRAS = {
    # ABIconButton inflates it without its binding and reads findViewById(R.id.cta_layout).
    'ab_icon_button': {0: {'android:id': '@+id/cta_layout'}},
    # BenefitsCardView binds each upcoming session into a ConstraintLayout that holds its image, title and time.
    'benefits_card': {
        'upcoming_session_1': {'+class': 'androidx.constraintlayout.widget.ConstraintLayout'},
        'upcoming_session_2': {'+class': 'androidx.constraintlayout.widget.ConstraintLayout'},
        '+views': [(where, fq, {'android:id': '@+id/' + ident})
                   for where in ('in:upcoming_session_2', 'in:upcoming_session_1')
                   for fq, ident in (('com.syvedex.uikit.views.ABTextView', 'upcoming_session_time'),
                                     ('com.syvedex.uikit.views.ABTextView', 'upcoming_session_tv'),
                                     ('android.widget.ImageView', 'upcoming_session_iv'))]},
    # PopupDialogs finds the ab_icon_button it includes by positive_cta.
    # The code paints the card dark (black_merlin): light title and Close; the positive CTA (an include whose word the
    # code leaves dark) on a light button under the texts. Only PopupDialogs inflates it (no binding), so the include
    # may lie in a plain view.
    'dialog_save_delivery': {'+root': {'scroll': False}, 0: {'android:id': '@+id/card_container', 'android:padding': '12dp'},
                             1: {'android:id': '@+id/positive_cta', '+parent': 'positive_cta_box'},
                             'title_tv': {'android:textColor': '#FFFFFFFF'},
                             'negative_cta': {'android:textColor': '#FFFFFFFF', 'android:padding': '8dp'},
                             '+views': [('desc_tv', 'android.widget.FrameLayout', {
                                 'android:id': '@+id/positive_cta_box', 'android:background': '@color/layout_surface',
                                 'android:layout_marginTop': '12dp', 'android:padding': '8dp'})]},
    # WorkshopDetailFragment's booked dialog reads its root as ll_main.
    'dialog_slot_booked': {0: {'android:id': '@+id/ll_main'}},
    # The share row: the link (with its word) and the voucher text in share_container, above the scrolled history (the
    # code hides that while both counts are 0: a member with no referrals yet shares her link too); the loader starts
    # hidden (the binding keeps no handle on it, so nothing would hide it once the referrals load).
    'fragment_leader_referral': {'progress_bar': {'android:visibility': 'gone'},
                                 '+order': ['share_container', 'nestedScrollView', 'enrolment_tv', 'enrolment_sub_tv',
                                            'filterContainer', 'history_rv', 'application_label', 'application_subtitle',
                                            'application_rv'],
                                 'share_link': {'+parent': 'share_container'},
                                 'makeupVoucerTv': {'+parent': 'share_container'},
                                 '+views': [('in:share_link', 'com.syvedex.uikit.views.ABTextView', {'+text': 'Share link'})]},
    # The two language radios in their RadioGroup; the share CTA's image and word in its row.
    'fragment_two_video': {'english_radio': {'+parent': 'radio_container'},
                           'hindi_radio': {'+parent': 'radio_container'},
                           'profile_share_cta': {'android:orientation': 'horizontal'},
                           'cta_image': {'+parent': 'profile_share_cta'}, 'share_cta': {'+parent': 'profile_share_cta'}},
    # The account menu: each club's check box and name in its row, the box showing the club she is in (the row's tap
    # switches, so the box takes none); the logout word (the log-out test taps it).
    'fragment_account': {'beauty_club': {'android:orientation': 'horizontal'},
                         'checkbox_beauty': {'+parent': 'beauty_club', 'android:clickable': 'false'},
                         'beauty_text_here': {'+parent': 'beauty_club'},
                         'food_club': {'android:orientation': 'horizontal'},
                         'checkbox_food': {'+parent': 'food_club', 'android:clickable': 'false'},
                         'food_text_here': {'+parent': 'food_club'},
                         'logout': {'+text': 'Log out'}},
    # The portfolio editor: the empty state (its text and Add looks) in llNoPortFolio, shown or hidden as one;
    # addPhoto, shown once there are looks, opens the picker too.
    'fragment_my_port_folio': {'empty_view_text': {'+parent': 'llNoPortFolio'}, 'addLook': {'+parent': 'llNoPortFolio'},
                               'addPhoto': {'+text': 'Add photos'}},
    # A profile page: Edit profile and the share row in profile_edit_share_container, which the code shows on the
    # member's own page only; the portfolio's title, placeholder and grid in llPortFolio, which it hides on another's
    # page without one; each count in its row with its word, the rows hidden until the code shows one for a count.
    # Its preview opens over Edit my profile in its container, as Add link does. The about section under its word;
    # the join date, the step card (the member's own locked page) and the hobby, home, languages and work lines
    # start hidden: the code shows each for its data (they stood empty on another's page). Each "View all" and
    # "Read all" starts hidden too (the code shows it past its count), "View all" where the code sets no word; "Read
    # all" (rlRealAllReview) holds its word and arrow in a row.
    'fragment_view_profile': dict(
        {0: {'android:background': '@color/layout_surface', 'android:clickable': 'true'}, 'about': {'+text': 'About'},
         'edit_profile_cta': {'+parent': 'profile_edit_share_container'},
         'profile_share_cta': {'+parent': 'profile_edit_share_container'}, 'share_img': {'+parent': 'profile_share_cta'},
         'detailText': {'+parent': 'read_all_row', 'android:layout_width': '0dp', 'android:layout_weight': '1'},
         'detail': dict(ROW_ICON, **{'+parent': 'read_all_row', 'android:src': '@drawable/ph_expand'}),
         '+views': [('in:' + row, 'com.syvedex.uikit.views.ABTextView', {'+text': word}) for row, word in
                    (('llLiveTutorial', 'Live tutorials'), ('llLiveMinute', 'Live minutes'), ('llMemberTaught', 'Members taught'))]
                   + [('in:rlRealAllReview', 'android.widget.LinearLayout', dict({'android:id': '@+id/read_all_row'}, **ROW))]},
        **{v: {'+parent': 'llPortFolio'} for v in ('rlPortFolio', 'my_portfolio',
                                                  'portfolio_place_holder_view', 'portfolio_place_holder_text', 'rv_port_folio')},
        **{v: dict({'android:visibility': 'gone'}, **e) for v, e in (
            ('viewAllPortFolio', {'+parent': 'llPortFolio', '+text': 'View all'}), ('viewAllWorkShops', {'+text': 'View all'}),
            ('rlRealAllReview', {}), ('viewAllTestimonial', {}), ('viewAllCertificate', {}))},
        **{row: {'android:visibility': 'gone'} for row in ('llLiveTutorial', 'llLiveMinute', 'llMemberTaught', 'joinDate',
                                                           'profile_step_view', 'hobby', 'livein', 'speak', 'workas')},
        **{count: {'+parent': 'll' + count[0].upper() + count[1:]} for count in ('liveTutorial', 'liveMinute', 'memberTaught')}),
    # A review (TopReviewView, on a profile and in All reviews): the reviewer's avatar a 40dp square beside the name, as
    # in a post's header (at wrap_content the code's 200 px initials circle stood across the row).
    'item_top_review': {'ivUserImage': {'+parent': 'post_header', 'android:layout_width': '40dp', 'android:layout_height': '40dp'},
                        'userName': {'+parent': 'post_header', 'android:layout_width': '0dp', 'android:layout_weight': '1',
                                     'android:paddingStart': '8dp'},
                        '+views': [POST_HEADER]},
    # A workshop card's top tag: a black pill (TutorialViewHolder) as wide as its word, not a bar across the card.
    'item_work_shop': {'top_tag_tv': {'android:layout_width': 'wrap_content'}},
    # The Groups tab's quick filters (Live, Upcoming, Completed, clear) lie in a horizontal row: each chip as wide as its word.
    'item_quick_filters': {0: {'android:layout_width': 'wrap_content', 'android:orientation': 'horizontal',
                               'android:background': '@drawable/quick_filter_chip', 'android:layout_margin': '4dp'},
                           'cross_icon': {'android:layout_width': 'wrap_content'},
                           'text': {'android:layout_width': 'wrap_content', 'android:padding': '8dp'}},
    # The picked photos: a horizontal row.
    'fragment_upload_assignment': {'rvUploadAssignment': {'android:orientation': 'horizontal', '+fill': False},
                                   # The chosen photo large above the row; the loader shows only while they upload
                                   # (the code shows it then).
                                   'selectedImage': {'android:layout_height': '200dp', 'android:scaleType': 'centerCrop'},
                                   'progress_bar': {'android:visibility': 'gone'}},
    # A slot of that row (ImageSlotViewHolder): a photo (its image and delete badge in rlImageView, shown or hidden as
    # one) or, when empty, the add tile with its word; each a tile, side by side (they were 0 px: nothing to tap).
    'item_media_preview': {0: {'android:layout_width': 'wrap_content', 'android:padding': '4dp'},
                           'rlAddImage': {'android:layout_width': '80dp', 'android:layout_height': '80dp',
                                          'android:background': '@drawable/ph_gallery'},
                           'rlImageView': {'android:layout_width': '80dp'},
                           'imageView': {'+parent': 'rlImageView', 'android:layout_width': '80dp',
                                         'android:layout_height': '80dp', 'android:scaleType': 'centerCrop'},
                           'ivDelete': {'+parent': 'rlImageView', 'android:layout_width': '24dp',
                                        'android:layout_height': '24dp', 'android:src': '@drawable/ph_close'},
                           '+views': [('in:rlAddImage', 'com.syvedex.uikit.views.ABTextView',
                                       {'+text': 'Add photo', 'android:layout_centerInParent': 'true',
                                        'android:gravity': 'center', 'android:textColor': '#FFFFFFFF'})]},
    # The expert's showcase grids (ShowcaseListFragment, 3 columns): the empty state's icon and word in
    # empty_layout, which the code shows instead of the list; the review of one opens over the tabs' pager.
    'fragment_recyclerview': {'empty_icon_view': {'+parent': 'empty_layout'},
                              'empty_text': {'+parent': 'empty_layout'}},
    'activity_showcase_reviewed': {'fragment_container': {'+direct': True, 'android:layout_height': 'match_parent'},
                                   'toolbar': {'+first': True}},
    'fragment_showcase_review': {0: {'android:background': '@color/layout_surface'},
                                 # Its loader shows only while the next submission or a featuring is sent (the code shows it then).
                                 'progress_view': {'android:visibility': 'gone'}},
    # An Instagram photo of the picker (PhotoViewHolder loads it from its url, over the loader's grey placeholder, and sets
    # the tap that picks it): a cell of its own height (it was 1 px); the picked overlay (selected_layout, which the code
    # shows) over it.
    'item_photo': {'photo': {'android:layout_height': '100dp', 'android:scaleType': 'centerCrop'},
                   'selected_layout': {'+direct': True, 'android:layout_height': 'match_parent', 'android:background': '#8043A047'}},
    # A look of the portfolio editor (MyPortfolioAdapter loads its photo from a url, starts a drag on move's touch and drops
    # the look on delete's tap): the photo at a height, cropped (it was 24 px high); move and delete, images with no art,
    # were 0 px: tap squares side by side, with art and a description each.
    'item_my_port_folio': {'image': {'android:layout_height': '200dp', 'android:scaleType': 'centerCrop'},
                           'move': dict(ICON_TAP, **{'+parent': 'look_actions', 'android:src': '@drawable/ph_action',
                                                     '+strings': {'android:contentDescription': 'Move'}}),
                           'delete': dict(ICON_TAP, **{'+parent': 'look_actions', 'android:src': '@drawable/ph_close',
                                                       '+strings': {'android:contentDescription': 'Delete'}}),
                           '+views': [('warning', 'android.widget.LinearLayout', dict({'android:id': '@+id/look_actions'}, **ROW))]},
    # The picker's Instagram tab: the connect state's icon, title and Connect in connect_instagram_layout, Cancel and Proceed in
    # cta_layout, which InstaPickerFragment shows and hides as one (Connect insta stood over her photos once connected). The
    # code gives the icon no art and the title no word (a 0 px icon and a blank row over a bare Connect insta): placeholder
    # art at a size, and a word that says what Connect is for.
    'fragment_insta_picker': dict({'empty_icon': {'+parent': 'connect_instagram_layout', 'android:layout_width': '48dp',
                                                  'android:layout_height': '48dp', 'android:layout_gravity': 'center_horizontal',
                                                  'android:layout_margin': '16dp', 'android:src': '@drawable/ph_gallery'},
                                   'access_title': {'+parent': 'connect_instagram_layout', '+text': 'Connect your Instagram to pick its photos',
                                                    'android:gravity': 'center', 'android:padding': '8dp'},
                                   'connect_insta_button': {'+parent': 'connect_instagram_layout'}},
                                  **{v: {'+parent': 'cta_layout'} for v in ('cancel', 'proceed')}),
    # A grid cell: the photo a fixed square-ish height (it loads from a url), the featured tag over its corner.
    'item_grid_photo': {'photo': {'android:layout_height': '100dp', 'android:scaleType': 'centerCrop'},
                        'featured_tag': {'+direct': True, 'android:layout_width': '24dp',
                                         'android:layout_height': '24dp'}},
    # Group detail: the poll, exam and chat-room screens open in container_group over the tabs' pager (below).
    # Group chat: the container lies over the message list; each group is shown or hidden as one.
    'fragment_chat_group': dict(
        [('container', {'+direct': True, 'android:layout_height': 'match_parent'}),
         ('session_timer_layout', {'android:orientation': 'horizontal'})]
        + [(v, {'+parent': 'session_timer_layout'}) for v in ('session_icon', 'session_status', 'session_timer')]
        + [(v, {'+parent': 'pinned_msg_container'}) for v in ('pinned_msg_tv', 'pinned_msg_text_tv', 'cross_icon')]
        + [(v, {'+parent': 'reply_container'})
           for v in ('reply_name', 'replying_msg_tv', 'reply_image', 'cross_icon_reply')]
        + [('url_preview_view', {'+parent': 'url_preview_container'})]
        # Shown by the code when replying, previewing a link, on new messages, while loading.
        + [(v, {'android:visibility': 'gone'})
           for v in ('reply_container', 'url_preview_container', 'new_messages', 'progress_view_center')]),
    # The chat's input row: the field (dark, as UserMessageTypeView paints it: light text) between its buttons.
    'user_chat_msg_view': {0: {'android:orientation': 'horizontal', 'android:gravity': 'center_vertical'},
                           'edittext_group_chat_message': {
                               'android:layout_width': '0dp', 'android:layout_weight': '1',
                               'android:textColor': '#FFFFFFFF', 'android:textColorHint': '#B3FFFFFF',
                               'android:paddingStart': '12dp', 'android:paddingEnd': '12dp'}},
    # The workshop footer's Zoom row holds its word and icon (WorkshopFooterView shows, hides and clicks the row).
    'item_left_text_right_cta': {'zoom_cta': {'android:orientation': 'horizontal'},
                                 'zoom_cta_text': {'+parent': 'zoom_cta'}, 'zoom_cta_image': {'+parent': 'zoom_cta'}},
    # The session's book badge: red (SessionInfoView paints it), its word light and as wide as it (none without one).
    'item_session_info_section': {'sessionReserve': {'android:layout_width': 'wrap_content',
                                                     'android:textColor': '#FFFFFFFF'}},
    # A filter chip (CourseViewHolder): dark when not chosen, the primary colour when chosen; its word light.
    'item_workshop_filter': {0: {'android:layout_width': 'wrap_content', 'android:background': '@drawable/ph_chip',
                                 'android:padding': '8dp', 'android:layout_margin': '4dp'}},
    # The certificate: the download row holds its icon and word (the code sets the click on the row); the
    # share row, clicked too, has a word of its own.
    'fragment_download_certificate': {
        'llDownload': {'android:orientation': 'horizontal'},
        'iv_download': {'+parent': 'llDownload'}, 'download': {'+parent': 'llDownload'},
        '+views': [('in:ll_share', 'com.syvedex.uikit.views.ABTextView', {'+text': 'Share'})],
        # The toolbar holds its back icon, title and date.
        'toolbar_container': {'+parent': 'toolbar'}, 'back_icon': {'+parent': 'toolbar_container'},
        'toolbar_title': {'+parent': 'toolbar_container'}, 'toolbar_date': {'+parent': 'toolbar_container'}},
    # The questionnaire: its end screen opens in fragment_container over the pager; the empty view and the
    # loader lie over the pager, centred.
    'questionnaire_activity': {
        'fragment_container': {'+direct': True, 'android:layout_height': 'match_parent'},
        'empty_view': {'+direct': True, 'android:layout_gravity': 'center'},
        'progress_bar_center': {'+direct': True, 'android:layout_gravity': 'center'},
        # A bar the code fills as the tabs go by (progress), not a spinner.
        'progress_bar_top': {'style': '?android:attr/progressBarStyleHorizontal'}},
    # Screens that open over another in its fragment container (the OTP screen over the landing, the
    # journey over the club choice, the welcome over the questionnaire): a surface of their own, taps kept.
    'fragment_otp_verification': {0: {'android:background': '@color/layout_surface', 'android:clickable': 'true'},
                                  'sign_up': {'+text': 'Verify'}, 'resend_code_label': {'+text': 'Resend code'}},
    'fragment_welcome_onboard': {0: {'android:background': '@color/layout_surface', 'android:clickable': 'true'}},
    'fragment_workshop_claimed': {0: {'android:background': '@color/layout_surface', 'android:clickable': 'true'},
                                  'congrats_title': {'+text': 'Your free workshop is booked'}},
    # The course's top bar: over the screen (on the screen surface, the content scrolling under it), shown by the code
    # once the title has scrolled away; the loader over the content.
    'fragment_course_criteria': {'toolbar_top': {'+direct': True, 'android:visibility': 'gone', 'android:background': '@color/layout_surface'},
                                 'progress_view': {'+direct': True, 'android:layout_gravity': 'center'}},
    # So is the program's (ProgramFragment shows toolbar_top once the header icon has scrolled away).
    'program_fragment': {'toolbar_top': {'+direct': True, 'android:visibility': 'gone', 'android:background': '@color/layout_surface'},
                         'progress_view': {'+direct': True, 'android:layout_gravity': 'center'}},
    # Home's tabs each show their word (with five, only the chosen one did).
    'activity_home': {'nav_view': {'app:labelVisibilityMode': 'labeled'},
                      'network_container': {'android:visibility': 'gone'}, 'network_status': {'+parent': 'network_container'},
                      'zoom_container': {'android:visibility': 'gone'}, 'session_status_title': {'+parent': 'zoom_container'},
                      'cta_container': {'+parent': 'zoom_container'}, 'cta_text': {'+parent': 'cta_container'},
                      'cta_image': {'+parent': 'cta_container'}, 'session_timer_layout': {'+parent': 'zoom_container'},
                      'session_icon': {'+parent': 'session_timer_layout'}, 'session_status': {'+parent': 'session_timer_layout'},
                      'session_timer': {'+parent': 'session_timer_layout'}},
    # ABToolbar shows its action (with the code's word) only when a screen sets one. A row: the back icon at the start,
    # the title in the middle (the code pads it 104dp each side once an action shows), the action at the end.
    'ab_toolbar': {'toolbar_cta': {'android:visibility': 'gone', '+parent': 'toolbar_row', 'android:layout_width': 'wrap_content',
                                   'android:layout_gravity': 'end|center_vertical', 'android:padding': '8dp'},
                   'back_icon': {'+parent': 'toolbar_row', 'android:layout_gravity': 'start|center_vertical'},
                   'toolbar_title': {'+parent': 'toolbar_row', 'android:layout_width': 'wrap_content', 'android:gravity': 'center',
                                     'android:layout_gravity': 'center', 'android:paddingStart': '32dp', 'android:paddingEnd': '32dp'},
                   '+views': [('toolbar_container', 'android.widget.FrameLayout', {'android:id': '@+id/toolbar_row'})]},
    # Tags and captions the code paints dark: light words.
    'item_workshop_card': {'top_tag_tv': {'android:textColor': '#FFFFFFFF'}},
    # The popup video's full-screen (expand, the code's playIcon) and share buttons, which PopupVideoFragment sets the
    # taps on: art and a description (images with none, they were 0 high: nothing to tap).
    'fragment_video_popup': {'video_caption_tv': {'android:textColor': '#FFFFFFFF'},
                             'expand': dict(ICON_TAP, **{'android:src': '@drawable/ph_expand',
                                                         '+strings': {'android:contentDescription': 'Full screen'}}),
                             'share_btn': dict(ICON_TAP, **{'android:src': '@drawable/ph_send',
                                                            '+strings': {'android:contentDescription': 'Share'}})},
    # The full-screen video's collapse (FullScreenVideoActivity goes back on its tap): art and a description (it was 0 high).
    # Its player fills the dark screen (it was a 160dp strip atop a white one); the collapse, drawn after it, lies over its
    # top (alignParentTop wins over the place under the player that the chain gives it), the loader under the collapse.
    'activity_full_screen_video': {0: {'android:background': '@color/black'},
                                   'exoplayerView': {'+direct': True, 'android:layout_height': 'match_parent'},
                                   'collapase': dict(ICON_TAP, **{'+direct': True, 'android:layout_alignParentTop': 'true',
                                                                  'android:src': '@drawable/ph_back',
                                                                  '+strings': {'android:contentDescription': 'Exit full screen'}})},
    # The journey's words and dots are light (the code and its config paint them so): a dark surface; its
    # pager takes the height left; the dots lie in a row.
    'fragment_onboard_pager_screen': {0: {'android:background': '@color/black_russian', 'android:clickable': 'true'},
                                      'back_cta': {'android:textColor': '#FFFFFFFF'},
                                      '+root': {'scroll': False}, 'view_pager': {'+fill': True},
                                      'layoutDots': {'android:orientation': 'horizontal', 'android:gravity': 'center'}},
    # The exam row's CTA row holds its lock and word (the code sets the click on the row).
    'item_exam_widget': {'widget_cta_container': {'android:orientation': 'horizontal'},
                         'lock_iv': {'+parent': 'widget_cta_container'}, 'widget_cta': {'+parent': 'widget_cta_container'}},
    # Words a view's id doesn't give.
    # The exam question: the question numbers a row between their arrows (the code sets clicks on left_move/right_move;
    # the numbers drew one under another, the arrows 0 px). Its top bar and timer: below, with the review's.
    'fragment_exam_mcq': {'continue_cta': {'+text': 'Submit'},
                          'position_rv': {'+parent': 'exam_position_row', '+fill': False, 'android:orientation': 'horizontal',
                                          'android:layout_width': '0dp', 'android:layout_weight': '1'},
                          'left_move': {'+parent': 'exam_position_row', 'android:layout_width': '24dp',
                                        'android:layout_height': '24dp', 'android:src': '@drawable/ph_back'},
                          'right_move': {'+parent': 'exam_position_row', 'android:layout_width': '24dp',
                                         'android:layout_height': '24dp', 'android:src': '@drawable/ph_expand'},
                          '+views': [('in:bottom_scroll_container', 'android.widget.LinearLayout',
                                      {'android:id': '@+id/exam_position_row', 'android:orientation': 'horizontal',
                                       'android:gravity': 'center_vertical'})]},
    # The exam review's loader shows only while the exam is sent (ExamReviewFragment shows it then; it spun from the start).
    'fragment_exam_review': {'progress_bar_exam': {'android:visibility': 'gone'}},
    # An exam answer: a chip the code marks selected (the chosen answer looked like the others).
    'item_choose_exam_option': {0: {'android:background': '@drawable/ph_chip', 'android:layout_margin': '4dp',
                                    'android:padding': '12dp'}, 'text': {'android:textColor': '#FFFFFFFF'}},
    # A poll result's bar is the share the code sets (it drew as a spinner).
    'item_poll_answer': {'posting_progress_bar': {'style': '?android:attr/progressBarStyleHorizontal'}},
    # The search bar (the Groups tab's): one row, the field taking the width, then its clear icon, divider and filter
    # icon (they lay one under another: a stray grey square under the field and the filter icon mid-screen).
    'ab_searchview': {'+views': [(None, 'android.widget.LinearLayout', {'android:id': '@+id/search_row',
                                                                       'android:orientation': 'horizontal',
                                                                       'android:gravity': 'center_vertical'})],
                      'search': {'+parent': 'search_row', 'android:layout_width': 'wrap_content'},
                      'edit_text': {'+parent': 'search_row', '+hint': 'Search', 'android:layout_width': '0dp',
                                    'android:layout_weight': '1'},
                      'right_container': {'+parent': 'search_row', 'android:orientation': 'horizontal',
                                          'android:layout_width': 'wrap_content', 'android:gravity': 'center_vertical'},
                      'cross_icon': {'+parent': 'right_container'},
                      'filter_divider': {'+parent': 'right_container', 'android:layout_width': '1dp',
                                         'android:layout_height': '24dp', 'android:layout_margin': '8dp'},
                      'filter_iv': {'+parent': 'right_container', 'android:layout_width': '24dp', 'android:layout_height': '24dp'}},
    # The Groups tab's gate (searchHeader), for a member with no membership who never had a group: the code sets no
    # words on it (a blank band); it says why her list is empty and how groups come.
    'empty_group_view': {0: {'android:padding': '16dp'}, 'title_tv': {'+text': 'No groups yet'},
                         'des_tv': {'+text': 'Each workshop you book brings its group: it shows here once you book one.'}},
    # A My Showcases grid cell's photo has a height (the URL image's placeholder has none: a 24 px strip).
    'item_my_showcase': {'image': {'android:layout_height': '120dp', 'android:scaleType': 'centerCrop'}},
    # A featured strip row (item_widget): the post's photo and its course's round icon, both URL images, have sizes.
    'item_widget': {'image': {'android:layout_height': '120dp', 'android:scaleType': 'centerCrop'},
                    'icon': {'android:layout_width': '32dp', 'android:layout_height': '32dp'}},
    # The expert's assignment list: its toolbar at the top (it lay under the header texts). From My assignments it opens
    # over the sessions list in the same container: a surface of its own, taps kept (the sessions' rows drew through it).
    'fragment_assignment_members': {'toolbar': {'+first': True},
                                    0: {'android:background': '@color/layout_surface', 'android:clickable': 'true'}},
    # My Showcases: the tips banner (header, where the code sets the click that opens the tips) holds its words and
    # icon (it was 0 px, nothing to tap; its cta read Continue); the end loader, which no code hides, starts gone.
    'fragment_my_showcases': {'text_layout': {'+parent': 'header'}, 'icon': {'+parent': 'header'},
                              'title': {'+parent': 'text_layout', '+text': 'Get your showcase featured'},
                              'cta': {'+parent': 'text_layout', '+text': 'See tips'},
                              'loading_progress_bar': {'android:visibility': 'gone'}},
    'bottom_sheet_filter': {'show_result_tv': {'+text': 'Apply'}, 'clear_filter_tv': {'+text': 'Clear'}},
    'fragment_chat_room_template': {'create_new_tv': {'+text': 'Create new'}, '+views': [
        ('in:%s_session_queries_container' % when, 'com.syvedex.uikit.views.ABTextView',
         {'android:text': '@string/' + text, 'android:textColor': '#FFFFFFFF', 'android:padding': '12dp'})
        for when, text in (('post', 'post_session_chat'), ('pre', 'pre_session_queries'))]},
    # The rating sheet: the chips wrap onto more lines; the disabled cancel (the code paints it dark) light words;
    # submit_disable (the binding's backButton, never used by the code) starts gone: one Submit, submit_cta.
    # The close row (close_container and cancel, both closing the sheet) on top; cancel_button and submit_cta side by
    # side in bottom_container, which the code shows with the submit form. The comment input (commentInput) asks for a
    # comment; instructor_tv to qa_tv are the flex's own tags, which the code clears for the config's chips (they were
    # wordless rows under it). edit_text_label (descriptionLabel, which the code shows and hides with the input and
    # never gives a word) names the input, hidden until the code shows it; unlock_certi_tv (serviceWorkshopTag, which
    # the binding drops and the code never fills nor shows) starts gone, like submit_disable.
    'bottom_sheet_rating_detail': {'cancel': {'+text': 'Cancel', '+parent': 'close_container', 'android:layout_width': 'wrap_content',
                                              'android:padding': '12dp'},
                                   'close_container': {'+first': True, 'android:gravity': 'end'},
                                   'instructor_flex': {'app:flexWrap': 'wrap'},
                                   'bottom_container': {'android:orientation': 'horizontal'},
                                   'cancel_button': {'android:textColor': '#FFFFFFFF', '+parent': 'bottom_container',
                                                     'android:layout_width': '0dp', 'android:layout_weight': '1',
                                                     'android:gravity': 'center', 'android:padding': '12dp', 'android:layout_margin': '4dp'},
                                   'submit_cta': {'+parent': 'bottom_container', 'android:layout_width': '0dp',
                                                  'android:layout_weight': '1', 'android:layout_margin': '4dp'},
                                   'submit_disable': {'android:visibility': 'gone'},
                                   'name_edit_text': {'+hint': 'Add a comment'},
                                   'edit_text_label': {'+text': 'Your comment', 'android:visibility': 'gone'},
                                   'unlock_certi_tv': {'android:visibility': 'gone'},
                                   **{v: {'+parent': 'instructor_flex', '+text': t} for v, t in (('instructor_tv', 'Instructor'),
                                      ('tutorial_tv', 'Tutorial'), ('video_quality_tv', 'Video quality'), ('qa_tv', 'Q&amp;A'))}},
    # ABRatingBar: its five stars in a row, each apart from the next (the code adds each star without layout params).
    'rating_layout': {1: {'android:orientation': 'horizontal'}},
    'item_rating': {0: {'android:gravity': 'center_horizontal', 'android:padding': '6dp'}},
    # The rating sheet's tags (RatingDetailSheet adds each without layout params and selects its word on a tap): a
    # chip apart from the next, its word on ph_chip, whose colour tells the selected ones.
    'item_rating_capsule': {0: {'android:padding': '4dp'},
                            'instructor_tv': {'android:layout_width': 'wrap_content', 'android:background': '@drawable/ph_chip',
                                              'android:textColor': '#FFFFFFFF', 'android:paddingStart': '12dp',
                                              'android:paddingEnd': '12dp', 'android:paddingTop': '6dp',
                                              'android:paddingBottom': '6dp'}},
    'item_payment_history': {'downloadInvoice': {'+text': 'Download invoice'}},
    # My purchases' header (header_container, shown when the answer has one) holds its title, subtitle and CTA; the CTA
    # (cta, where the code sets the tap) holds its image and word in a row (it was empty, the word beside it). The
    # bottom button is the code's retryButton, which reloads the purchases: it says so (it said Continue).
    'fragment_purchases': {'bottom_cta': {'+text': 'Retry'},
                           'header_title': {'+parent': 'header_container'},
                           'header_sub_title': {'+parent': 'header_container'},
                           'cta': dict({'+parent': 'header_container'}, **ROW),
                           'cta_image': {'+parent': 'cta', 'android:layout_width': '24dp', 'android:layout_height': '24dp'},
                           'cta_text': {'+parent': 'cta'}},
    # The help screen's title, on top (the panels above it stood first); its contact-support panel (which SupportFragment
    # shows with no unread messages and taps) says what it does (it was an empty row, 0 high).
    'fragment_support': {'toolbar_faq': {'+first': True, '+strings': {'app:toolbarTitle': 'FAQs'}}},
    'item_support_intercom': {0: {'android:padding': '16dp'},
                              '+views': [('in:0', 'com.syvedex.uikit.views.ABTextView', {'+text': 'Contact support'})]},
    # RectangleBubbleCardView draws it on a black_russian card: light words.
    'item_workshop_status': {'title_tv': {'android:textColor': '#FFFFFFFF'}, 'subtitle_tv': {'android:textColor': '#FFFFFFFF'}},
    # A member's assignments (MyAssignmentsFragment2): the three status rows (includes 2 to 4), which nothing on this
    # screen fills, start hidden (a blank band above the toolbar); in each row the poster is the 65dp circle the code
    # sizes its letter avatar to (it was 1 px high), and the prompt AssignmentViewHolder shows for an assignment not
    # yet submitted says what the row's tap does.
    'fragment_view_my_assignments': {sl: {'android:visibility': 'gone'} for sl in (2, 3, 4)},
    'item_assignment_overview': {'session_iv': {'android:layout_width': '65dp', 'android:layout_height': '65dp',
                                                'android:scaleType': 'centerCrop'},
                                 'submit_now_tv': {'+text': 'Submit now', 'android:padding': '8dp'}},
    # A showcase row's photos (a ViewPager draws nothing at wrap_content): the submission under review, the
    # featured post, the comment screen's post.
    'item_showcase': {'showcase_image_view_pager': {'android:layout_height': '200dp'},
                      'showcase_image_view_pager_landscape': {'android:layout_height': '160dp'},
                      # A group showcase post (ShowcaseViewHolder): the menu (Delete) the code shows on her own posts, and
                      # "Add to portfolio" (actions_layout, shown on her posts not yet in her portfolio), which the code
                      # sets the taps on (both were 0 px: nothing to tap). The avatar (a 1 px strip), name and menu in a row.
                      'menu_option': dict(ICON_TAP, **{'+parent': 'post_header', 'android:src': '@drawable/ph_action',
                                                       '+strings': {'android:contentDescription': 'Post menu'}}),
                      'user_image': {'+parent': 'post_header', 'android:layout_width': '40dp', 'android:layout_height': '40dp'},
                      'user_name_tv': {'+parent': 'post_header', 'android:layout_width': '0dp', 'android:layout_weight': '1',
                                       'android:paddingStart': '8dp'},
                      '+order': ['user_image', 'user_name_tv', 'menu_option'],
                      '+views': [('in:actions_layout', 'com.syvedex.uikit.views.ABTextView',
                                  {'+text': 'Add to portfolio', 'android:padding': '8dp'}),
                                 POST_HEADER]},
    # So are a featured post's (the feed's rows, the single post screen: at wrap_content they took the whole screen,
    # its likes, comment and field below it).
    'item_feed': {'showcase_image_view_pager': {'android:layout_height': '200dp'},
                  'showcase_image_view_pager_landscape': {'android:layout_height': '160dp'},
                  # The member's avatar beside the comment field: a small circle (wrap_content took the loaded
                  # image's 200 px, a big circle across the post).
                  'comment_profile': {'android:layout_width': '32dp', 'android:layout_height': '32dp'},
                  # The post's header: the avatars in user_image_layout, the name, "Featured by" and time in
                  # name_time_layout (the views the feed sets the tap on that opens the member's sheet; both were empty,
                  # 0 px, the avatar and words beside them), side by side.
                  'user_image_layout': {'+parent': 'post_header', 'android:layout_width': 'wrap_content'},
                  'user_image': {'+parent': 'user_image_layout', 'android:layout_width': '40dp', 'android:layout_height': '40dp'},
                  'expert_image': {'+parent': 'user_image_layout', 'android:layout_width': '24dp', 'android:layout_height': '24dp'},
                  'name_time_layout': {'+parent': 'post_header', 'android:layout_width': '0dp', 'android:layout_weight': '1',
                                       'android:paddingStart': '8dp'},
                  'user_name_tv': {'+parent': 'name_time_layout'}, 'featured_by_tv': {'+parent': 'name_time_layout'},
                  'post_time_tv': {'+parent': 'name_time_layout'},
                  # Like (the code selects it once liked) and share (shown when the post has a share text): images with
                  # art and a description, in a row (they were 0 px).
                  'actions_layout': {'android:orientation': 'horizontal'},
                  'like': dict(ICON_TAP, **{'+parent': 'actions_layout', 'android:src': '@drawable/ph_like',
                                            '+strings': {'android:contentDescription': 'Like'}}),
                  'like_gif': {'+parent': 'actions_layout'},
                  'share': dict(ICON_TAP, **{'+parent': 'actions_layout', 'android:src': '@drawable/ph_send',
                                             '+strings': {'android:contentDescription': 'Share'}}),
                  # "Liked by ..." and the likers' bubbles in likes_layout, which opens the likes sheet; "View all N
                  # comments" in view_comments_layout, which the single post screen opens the comments on.
                  'likes_layout': {'android:orientation': 'horizontal', 'android:gravity': 'center_vertical'},
                  'members_linear_container': {'+parent': 'likes_layout'}, 'desc': {'+parent': 'likes_layout'},
                  'view_comments_all': {'+parent': 'view_comments_layout'},
                  '+views': [POST_HEADER]},
    # A page of a showcase's photo pager (FeedPhotoPagerAdapter loads the photo from its url, over the code's grey
    # placeholder): the photo fills the page (at wrap_content it was 0 high, the page blank).
    # The featured badge (a tag image the code loads) lies over the photo's top start corner.
    'item_feed_photo': {'image': {'+direct': True, 'android:layout_height': 'match_parent', 'android:scaleType': 'centerCrop'},
                        'featured_tag': {'+over': 'image', 'android:layout_width': '96dp', 'android:layout_height': '28dp',
                                         'android:layout_margin': '8dp', 'android:scaleType': 'fitStart'}},
    # The comment screen's quick reactions: one row of seven, in their holder (a column of seven took the list's height).
    'fragment_showcase_comment': dict([('quick_reactions_holder', {'android:orientation': 'horizontal'})] + [
        ('quick_reaction_%d' % i, {'+parent': 'quick_reactions_holder', 'android:layout_width': '0dp', 'android:layout_weight': '1'})
        for i in range(1, 8)]),
    # The expert's "Average" confirmation and the reason she asks for a resubmission with (the code sets no words).
    'dialog_feedback_confirm': {'title': {'+text': 'Rate it Average?'},
                                'sub_title': {'+text': 'An Average rating asks the member to submit the assignment again.'},
                                'left_cta': {'+text': 'Change rating'}, 'right_cta': {'+text': 'Ask to resubmit'}},
    'dialog_select_reason': {'title': {'+text': 'Why should it be done again?'}},
    # The submission's and the review's confirmation (PopupDialogs.showAssignmentSubmitDialog): in its clear full-screen
    # window (a tap there closes it) a card in the middle (ll_main, which the code paints dark) holding the close icon and
    # the light title and text (the card was an empty 0 px row above them, white on the white root: the popup read blank).
    'dialog_assignment_submit': dict([(0, {'android:background': None}), ('+root', {'scroll': False}), ('ll_main', CARD),
                                      ('cross_icon_small', {'+parent': 'll_main', 'android:layout_gravity': 'end'}),
                                      ('top_image', {'+parent': 'll_main'})]
                                     + [(v, {'+parent': 'll_main', 'android:textColor': '#FFFFFFFF'}) for v in ('title', 'desc')]),
    # The chat's long-press menu: a short dark list (the code paints it) of light words with their icons, in the
    # middle; around it the popup stays clear (a tap there closes it).
    'chat_popup_layout': {0: {'android:background': None, 'android:gravity': 'center'},
                          'popup_recyclerView': {'android:layout_width': '200dp', 'android:layout_height': 'wrap_content',
                                                 '+fill': False}},
    'item_popup_chat': {0: {'android:background': None, 'android:orientation': 'horizontal', 'android:padding': '8dp'},
                        'text_tv': {'android:layout_width': 'wrap_content', 'android:textColor': '#FFFFFFFF'},
                        'icon_iv': {'android:layout_width': '24dp', 'android:layout_height': '24dp'}},
    # Dialogs the code paints dark (black_russian): light words.
    'chat_room_popup': {v: {'android:textColor': '#FFFFFFFF'} for v in ('title', 'text_tv', 'negative_cta', 'positive_cta')},
    # (Its loader shows only while joining, as the code shows it then; it spun from the start.)
    'fragment_group_offering_popup': dict({v: {'android:textColor': '#FFFFFFFF'} for v in ('title_tv', 'price_text', 'positive_cta')},
                                          progress_bar={'android:visibility': 'gone'}),
    'item_offering_gift': {'title_tv': {'android:textColor': '#FFFFFFFF'}},
    'item_dot': {0: {'android:textColor': '#FFFFFFFF'}},
    # A chat room's message (TextChatItemView): the sender, link preview, text and time inside the dark card the
    # code paints (chat_container), in light words (the link preview shown by the code when there is one); the
    # sender's letter avatar a small circle.
    'item_chat_other_text': dict([('url_preview_container', {'+parent': 'chat_container', 'android:visibility': 'gone'})]
                                 + [(v, {'+parent': 'chat_container', 'android:textColor': '#FFFFFFFF'}) for v in ('name_tv', 'des_tv', 'time_tv')]
                                 + [('chat_container', {'android:padding': '12dp'}),
                                    ('profile_image', {'android:layout_width': '36dp', 'android:layout_height': '36dp'})]),
    # The chat room (GroupChatFragment): the reply's name, text, image and cancel in reply_container, which the code
    # shows when replying; the link preview bar, which nothing here fills, starts hidden.
    'fragment_group_chat': dict([(v, {'+parent': 'reply_container'})
                                 for v in ('reply_name', 'replying_msg_tv', 'reply_image', 'cross_icon_reply')]
                                + [(v, {'android:visibility': 'gone'}) for v in ('reply_container', 'preview_container')]),
    # Home's header: the avatar (and the name under it) inside the view the code opens the account sheet on, the
    # portfolio word inside the one it opens her own profile on (each was a 1dp strip, nothing a user could tap): a
    # 48dp row whose word (the code sets none) says what it opens.
    'fragment_home': {'account_click_view': {'+class': 'android.widget.LinearLayout'},
                      'user_image': {'+parent': 'account_click_view'}, 'image_footer': {'+parent': 'account_click_view'},
                      'portfolio_click_view': dict({'+class': 'android.widget.LinearLayout', 'android:minHeight': '48dp'}, **ROW),
                      'portfolio_text': {'+parent': 'portfolio_click_view', '+text': 'My profile'}},
    # A help video opens over the FAQ list in the same container: on the screen surface, taking the taps (the list's
    # titles showed through it, one over another).
    'fragment_video': {0: {'android:background': '@color/layout_surface', 'android:clickable': 'true'}},
    # Nothing shows this screens' loader (their fragments have their own): it starts hidden.
    'fragment_activity': {'center_progress': {'android:visibility': 'gone'}},
    # Group detail's five tabs scroll (the code makes three or fewer share the width): whole words on each.
    'activity_group_detail': {'container_group': {'+direct': True, 'android:layout_height': 'match_parent'},
                              'tab_layout': {'app:tabMode': 'scrollable'}},
    # Its Group details tab (GroupDetailFragment): the pinned messages row (pinned_cta_view, where the code sets the tap
    # that opens them) holds its icon and word (it was a 1dp strip, the icon 0 px and the label wordless); the member
    # count under its word. The code shows or hides the members' word, count and list (which it hides itself) through
    # members_list_group: they lie with it in a ConstraintLayout that takes the height left, the list under the count.
    # Cancel session says so.
    'fragment_group_detail': {'pinned_cta_view': dict({'+class': 'android.widget.LinearLayout'}, **ROW),
                              'pinned_icon': dict({'+parent': 'pinned_cta_view'}, **ROW_ICON),
                              'pinned_msg_label_tv': {'+parent': 'pinned_cta_view', '+text': 'Pinned messages',
                                                      'android:layout_width': '0dp', 'android:layout_weight': '1',
                                                      'android:paddingStart': '8dp'},
                              'cancel_session': {'android:text': '@string/cancel_session', 'android:padding': '8dp'},
                              '+root': {'scroll': False},
                              '+views': [('divider_2', 'androidx.constraintlayout.widget.ConstraintLayout', {
                                  'android:id': '@+id/members_box', 'android:layout_height': '0dp', 'android:layout_weight': '1'})],
                              'members_label_tv': {'+text': 'Members', '+parent': 'members_box'},
                              'members_count_tv': {'+parent': 'members_box',
                                                   'app:layout_constraintTop_toBottomOf': '@id/members_label_tv'},
                              'members_list_group': {'+parent': 'members_box',
                                                     'app:constraint_referenced_ids': 'members_label_tv,members_count_tv,member_rv'},
                              'member_rv': {'+parent': 'members_box', 'android:layout_height': '0dp',
                                            'app:layout_constraintTop_toBottomOf': '@id/members_count_tv',
                                            'app:layout_constraintBottom_toBottomOf': 'parent'}},
    # Home's rating prompt (PopupDialogs.showLottiePopup): in its full-screen clear window, a card in the middle (the code
    # paints card_container dark) holding its close icon, light title and text, and a light button (ABButton draws none).
    'lottie_popup': dict([(0, {'android:background': None, 'android:gravity': 'center'}), ('+root', {'scroll': False}),
                          ('card_container', {'android:layout_margin': '24dp', 'android:padding': '16dp'})]
                         + [(v, dict({'+parent': 'card_container'}, **({'android:textColor': '#FFFFFFFF'} if v.endswith('_tv') else {})))
                            for v in ('cross_icon', 'lottie_iv', 'icon', 'title_tv', 'subtitle_tv', 'positive_cta')]
                         + [('positive_cta', {'+parent': 'card_container', 'android:background': '@color/layout_surface',
                                              'android:layout_marginTop': '12dp', 'android:padding': '8dp'})]),
    # The form (FormActivity): its end screen opens in fragment_container over the questions' pager (the binding
    # keeps the ConstraintLayout root: the two lie in a FrameLayout that takes the height left), on the screen surface.
    'nps_activity': {'+root': {'scroll': False},
                     'view_pager': {'+parent': 'form_pages', 'android:layout_height': 'match_parent'},
                     'fragment_container': {'+parent': 'form_pages', 'android:layout_height': 'match_parent'},
                     '+views': [('center_progress', 'android.widget.FrameLayout', {'android:id': '@+id/form_pages',
                                                                            'android:layout_height': '0dp', 'android:layout_weight': '1'}),
                                ('center_progress', 'android.widget.LinearLayout', dict({'android:id': '@+id/form_header'}, **ROW))],
                     # A bar the code fills as the pages go by (progress), not a spinner.
                     'progress_bar_top': {'style': '?android:attr/progressBarStyleHorizontal'},
                     # Back, the page number and close in one row above the pages (they stood in a column).
                     'back_icon': {'+parent': 'form_header'}, 'close': {'+parent': 'form_header'},
                     'position': {'+parent': 'form_header', 'android:layout_width': '0dp', 'android:layout_weight': '1',
                                  'android:gravity': 'center'},
                     '+order': ['back_icon', 'position', 'close']},
    'fragment_form_submission': {0: {'android:background': '@color/layout_surface', 'android:clickable': 'true'}},
    'fragment_detail_form_submission': {0: {'android:background': '@color/layout_surface', 'android:clickable': 'true'}},
    # The toolbar at the top, above the header the screen binds before it (the post, the assignment's expert and info).
    # The single post scrolls (its holder needn't be placed by id): its comment field lay under the screen's foot.
    'fragment_featured_single': {'toolbar': {'+first': True}, 1: {'+direct': False}},
    # The member's photos under review get a height (the pager was 0 px in its scrolling column: no photo showed).
    # A story step: OnboardingStoryFragment finds each item's image as the container's child at the item's index, and
    # its button (primary_cta, shown once the step has played) is the shimmer the code sets the tap on.
    'onboarding_story_fragment': {'image_1': {'+parent': 'items_container'}, 'image_2': {'+parent': 'items_container'},
                                  'image_3': {'+parent': 'items_container'}, 'image_4': {'+parent': 'items_container'},
                                  'primary_cta': {'+parent': 'shimmerFrameLayout'}},
    'fragment_assignment_review': {'toolbar': {'+first': True}, 'viewPager': {'android:layout_height': '240dp'},
                                   # Each word-count warning in the row the code shows once a short answer is typed.
                                   'llLookGreatError': {'android:visibility': 'gone'},
                                   'minimum_word_great': {'+parent': 'llLookGreatError'},
                                   'llBetterError': {'android:visibility': 'gone'},
                                   'minimum_word': {'+parent': 'llBetterError'}},
    # An assignment photo fills its cell (the code sizes the cell; the photo was 1 px under its empty card).
    'item_assignment_image': {'cardView': {'android:layout_height': 'match_parent'},
                              'imageView': {'+parent': 'cardView', 'android:layout_height': 'match_parent',
                                            'android:scaleType': 'centerCrop'}},
    'fragment_assignment_feedback': {'toolbar': {'+first': True}},
    # Her photos' header (ViewAssignmentFragment): the add tile (rlAddAssignment, shown for an empty list) a tile with its
    # word, and the way in once photos are picked (editAssignment, which the code shows then) a word; both open the photo
    # picker (they were an empty 0 px tile and a wordless row: nothing she could see added photos).
    'view_assignment_images': {'rlAddAssignment': {'android:layout_height': '120dp', 'android:background': '@drawable/ph_gallery'},
                               'editAssignment': {'+text': 'Edit photos', 'android:padding': '8dp', 'android:visibility': 'gone'},
                               '+views': [('in:rlAddAssignment', 'com.syvedex.uikit.views.ABTextView',
                                           {'+text': 'Add photos', 'android:layout_width': 'wrap_content',
                                            'android:layout_centerInParent': 'true', 'android:textColor': '#FFFFFFFF'})]},
    # Its instructions' rows have white words (InstructionViewHolder): on a dark panel; its headings have words.
    'fragment_view_assignment': {'toolbar': {'+first': True},
                                 'rvInstructions': {'android:background': '@color/black_russian', 'android:padding': '8dp'},
                                 'instructions_label': {'+text': 'Instructions'}, 'how_to_submit_label': {'+text': 'How to submit'},
                                 'assignmentInfoTitle': {'+text': 'Inspiration'}},
    # ABRatingCountBar: two rows of five counts, each number in the middle of the oval the code paints under it.
    'item_count_rating': {'item': {'android:gravity': 'center'}},
    'rating_count_layout': {1: {'android:orientation': 'horizontal'}, 2: {'android:orientation': 'horizontal'}},
    # The OTP screen opens over the landing, in its fragment container.
    'activity_onboarding': {'fragment_container': {'+direct': True, 'android:layout_height': 'match_parent'},
                            'title': {'+text': 'Welcome'}, 'caption': {'+text': 'Enter your phone number'},
                            'privacy_policy': {'android:text': '@string/privacy_policy_text'}},
    # WorkshopActivity, CourseCriteriaActivity, ProgramActivity and SyllabusActivity add their fragment here.
    'activity_workshop': {0: {'android:id': '@+id/fragment_container'}},
    # ReactionsBottomSheet: BottomSheetBehavior.from(bottom_sheet), which holds the sheet's views.
    # CreatePollFragment: the toolbar and question above the option rows, then the add-option row (its root
    # takes the click) with its icon and word, then each switch with its word, as the code reads them
    # (switch_multiple: isAnonymous, switch_voting: isMultiSelection).
    'fragment_create_poll': {'+order': ['toolbar_poll', 'question_et', 'poll_option_label', 2, 1,
                                        'annonymouse_label', 'switch_multiple', 'divider', 'multple_answer', 'switch_voting'],
                             'switch_multiple': {'+text': 'Anonymous voting'}, 'switch_voting': {'+text': 'Multiple answers'},
                             # The code hides add_item_group at the maximum option count: it holds the add-option row.
                             5: {'android:id': '@+id/add_option_row'},
                             'add_item_group': {'+parent': 1, '+direct': True, 'app:constraint_referenced_ids': 'add_option_row'}},
    'item_add_option': {0: {'android:orientation': 'horizontal', 'android:padding': '12dp'},
                        'ic_plus': {'android:layout_width': '24dp', 'android:layout_height': '24dp',
                                    'android:src': '@drawable/ph_action'},
                        '+views': [('ic_plus', 'com.syvedex.uikit.views.ABTextView', {'+text': 'Add option'})]},
    # A chat message's reactions (GroupChatViewHolder.bindReactions): a chip in a row, the heart, then up to three
    # reactors' avatars (URL images: a size of their own) and the '+N' of the others.
    'item_reactions_holder': dict([(0, {'android:layout_width': 'wrap_content', 'android:orientation': 'horizontal',
                                        'android:gravity': 'center_vertical', 'android:background': '@drawable/ph_chip',
                                        'android:padding': '4dp'}),
                                   ('reaction', {'android:layout_width': '20dp', 'android:layout_height': '20dp'}),
                                   ('reaction_count', {'android:layout_width': 'wrap_content', 'android:textColor': '#FFFFFFFF',
                                                       'android:paddingStart': '4dp'})] + [
        ('user_image_%d' % i, {'android:layout_width': '24dp', 'android:layout_height': '24dp', 'android:layout_marginStart': '4dp',
                               'android:background': '@drawable/member_dp_placeholder'}) for i in (1, 2, 3)]),
    'bottom_sheet_reactions': {
        'bottom_sheet': {'app:layout_behavior': 'com.google.android.material.bottomsheet.BottomSheetBehavior'},
        'header': {'+parent': 'bottom_sheet'}, 'divider': {'+parent': 'bottom_sheet'},
        'user_list': {'+parent': 'bottom_sheet'}},
    # My sessions' Reserved/Attended/Missed tabs (built by the code at 16sp, which sets LinearLayout params on the
    # row): the row in a horizontal LinearLayout in a scroll view, so the tabs keep their width on a narrow screen.
    'fragment_workshop_binding': {'llViewSessionReserve': {'+parent': 'session_tabs_row'}, '+views': [
        ('header_tv', 'android.widget.HorizontalScrollView', {'android:id': '@+id/session_tabs_scroll',
                                                               'android:fillViewport': 'true', 'android:scrollbars': 'none'}),
        ('in:session_tabs_scroll', 'android.widget.LinearLayout', {'android:id': '@+id/session_tabs_row',
                                                                   'android:layout_width': 'wrap_content',
                                                                   'android:orientation': 'horizontal'})]},
    # The Instagram step's loader: nothing shows or hides it (the binding's progressView is never used), so it spun
    # for ever under the step; starts hidden.
    'fragment_insta_flow': {'progress_bar': {'android:visibility': 'gone'}},
    # The portfolio step's two buttons: Continue (completes the step), Change photo (opens the picker).
    'fragment_portfolio_created': {'continue_pic': {'+text': 'Continue'}, 'change_pic': {'+text': 'Change photo'}},
    # The chat-intro story: one bar per step side by side (the code adds them with weight 1 and fills each one's
    # progress), over the step; fragment_container holds nothing, so the pager takes the height. The tap areas the
    # code makes back a step (left_cta) and next step (right_cta) lie over the step's left and right halves, from
    # under the bars to above the step's CTA at its foot (they were 1dp strips at the bottom).
    'onboarding_story_activity': dict([('progress_container', {'android:orientation': 'horizontal'}),
                                       ('fragment_container', {'+fill': False}),
                                       ('view_pager', {'+direct': True, 'android:layout_height': '0dp',
                                                       'app:layout_constraintBottom_toBottomOf': 'parent'})]
                                      + [(v, {'+over': 'view_pager', 'android:layout_width': '0dp',
                                              'android:layout_height': '0dp', 'app:layout_constraintWidth_percent': '0.5',
                                              'app:layout_constraintEnd_toEndOf': 'parent',
                                              'app:layout_constraintHorizontal_bias': bias,
                                              'app:layout_constraintBottom_toBottomOf': '@id/view_pager',
                                              'android:layout_marginBottom': '72dp'})
                                         for v, bias in (('left_cta', '0'), ('right_cta', '1'))]),
    # A story step's CTA lies at the step's foot, under the story's tap areas.
    'onboarding_story_success_fragment': {'cta': {'+direct': True, 'app:layout_constraintBottom_toBottomOf': 'parent',
                                                  'app:layout_constraintVertical_bias': '1'}},
    'item_progressbar_story': {0: {'style': '?android:attr/progressBarStyleHorizontal'}},
    # The free workshop claim: the activity's loader is bound to nothing the code shows or hides; starts hidden.
    'activity_view_free_workshops': {'center_progress': {'android:visibility': 'gone'}},
    # The full-screen video's CTA (continue_cta, its word and enabled state) lies in continue_ctaLayout, which the code
    # sets the tap on (it stood beside it, an empty 0 px row: nothing to tap); the tap goes through the word to it.
    # Watch again (watch_again_layout, which the code shows at the clip's end and sets the tap on) holds its icon and word (it
    # was an empty 0 px row, the icon beside it 0 px).
    'activity_multi_lingual_full_screen_video': {'continue_cta': {'+parent': 'continue_ctaLayout', 'android:clickable': 'false'},
                                                 'watch_again_layout': ROW,
                                                 'watch_again': dict({'+parent': 'watch_again_layout'}, **ROW_ICON),
                                                 '+views': [('watch_again', 'com.syvedex.uikit.views.ABTextView',
                                                             {'+text': 'Watch again', 'android:paddingStart': '8dp'})]},
    # Edit my profile: the photo slots' loaders are shown by nothing (the code shows and hides loadingOne only); the
    # rows the code sets taps on carry their words: Add link (add_link, a plain group: its word in it), the links' help
    # video (link_help_text), the portfolio's editor (editPortFolio) and its help video (help_portfolio).
    'fragment_profile_detail': {'progressBarUserImage': {'android:visibility': 'gone'},
                                'progressBarFirst': {'android:visibility': 'gone'},
                                'progressBarSecond': {'android:visibility': 'gone'},
                                'progressBarThird': {'android:visibility': 'gone'},
                                # Her photo, which the code loads from a url and sets the tap on: a square to see and tap.
                                'ivUserImage': MEMBER_PHOTO,
                                'link_help_text': {'+text': 'Watch how to add links', 'android:padding': '8dp'},
                                'editPortFolio': {'+text': 'Edit portfolio', 'android:padding': '8dp'},
                                'help_portfolio': {'+text': 'Watch how to make your portfolio stand out', 'android:padding': '8dp'},
                                # The Instagram row the code sets the tap on (connect, or when connected disconnect).
                                'connect_now': {'+text': 'Connect Instagram', 'android:padding': '8dp'},
                                '+views': [('in:add_link', 'com.syvedex.uikit.views.ABTextView',
                                            {'+text': 'Add link', 'android:padding': '8dp'})]},
    # Personal information: her photo, which the code loads and sets the tap on (change it from the gallery): a square
    # to see and tap (it lay 1 px high); its upload spinner, which the code shows while a new photo uploads, starts hidden.
    'fragment_personal_info': {'ivUserImage': MEMBER_PHOTO,
                               'progressBarUserImage': {'android:visibility': 'gone'}},
    # Add link opens over Edit my profile in its container: a surface of its own, taps kept. The phone field is the
    # WhatsApp link's (the code shows it for that template and hides it for the others): it starts hidden.
    'fragment_link_creation': {0: {'android:background': '@color/layout_surface', 'android:clickable': 'true'},
                               'phone_view': {'android:visibility': 'gone'}},
    # Delivery address: the toolbar at the top (above Need help); the code gives the fields their hints (setHtmlHint on
    # the field's label), so a second hint in the input drew over it; the two check boxes say what they mark
    # (the address's currentlyLivesHere).
    'fragment_delivery_address': dict([('toolbar', {'+first': True}),
                                       ('res_checkbox', {'+text': 'I currently live here'}),
                                       ('current_bottom_checkbox', {'+text': 'I currently live here'})]
                                      + [(v, {'app:hint': None}) for v in ('address_line1', 'address_line2', 'country_layout',
                                                                          'state_layout', 'city_layout', 'pin_code')]),
    # The account menu's rows: icon, title and arrow side by side (they stood in a column, each icon over its title).
    'item_profile_menu': {'ivProfileMenu': {'+parent': 'menu_row', 'android:layout_width': '24dp',
                                            'android:layout_height': '24dp', 'android:layout_marginEnd': '12dp'},
                          'menuTitle': {'+parent': 'menu_row', 'android:layout_width': '0dp', 'android:layout_weight': '1'},
                          'ivRight': {'+parent': 'menu_row', 'android:layout_width': '24dp', 'android:layout_height': '24dp'},
                          '+views': [('in:0', 'android.widget.LinearLayout', dict({'android:id': '@+id/menu_row'}, **ROW))]},
    # The help screen's video rows, which the code paints dark (black_russian): light words.
    'item_video_faq': {'title_tv': {'android:textColor': '#FFFFFFFF', 'android:padding': '8dp'},
                       'subtitle_tv': {'android:textColor': '#FFFFFFFF'}},
    # The booking dialogs (PopupDialogs: choose a slot, slot not booked) in their clear full-screen window: a card in the
    # middle (ll_main, which the code paints dark) holding the close icon, light words and the buttons; the workshop card
    # and the subtitle show when the data has them (the code shows them).
    'choose_slot_dialog': dict([(0, {'android:background': None}), ('+root', {'scroll': False}), ('ll_main', CARD)]
                               + [(v, {'+parent': 'll_main'}) for v in ('managePlan', 'user_image', 'rv_slot', 'll_other_slot', 'rv_other_slot')]
                               + [('cross_icon', dict(CLOSE, **{'+parent': 'll_main'})),
                                  ('title', {'+parent': 'll_main', 'android:textColor': '#FFFFFFFF'}),
                                  # Enabled once a slot is picked, light words (the code's) on the red of the booking CTAs.
                                  ('bottom_btn', {'+parent': 'll_main', 'app:button_enable_color': '@color/error_red'})]),
    'slot_not_book_dialog': dict([(0, {'android:background': None}), ('+root', {'scroll': False}), ('ll_main', CARD),
                                  ('cross_icon', dict(CLOSE, **{'+parent': 'll_main'})),
                                  ('cl_work_shop', {'+parent': 'll_main', 'android:visibility': 'gone'}),
                                  ('sub_title', {'+parent': 'll_main', 'android:visibility': 'gone', 'android:textColor': '#FFFFFFFF'})]
                                 + [('top_image', {'+parent': 'll_main'}), ('cross_icon_small', {'+parent': 'll_main', 'android:visibility': 'gone'})]
                                 + [(v, {'+parent': 'll_main', 'android:textColor': '#FFFFFFFF'}) for v in ('title', 'left_cta', 'right_cta')]
                                 + [(v, {'+parent': 'cl_work_shop'}) for v in ('image', 'des_icon')]
                                 + [(v, {'+parent': 'cl_work_shop', 'android:textColor': '#FFFFFFFF'}) for v in ('work_shop_title', 'dateTime')]),
}
# The workshop and product pages (WorkshopDetailFragment, ProductDetailFragment): the back icon on top (shown by the
# code once the page loads, unless hidden), then the list over the footer, taking the height; over the list's top the
# toolbar on the screen surface (shown by the code, and the back icon hidden, once the list scrolls past its first item).
for _name in ('fragment_workshop_detail', 'fragment_product_detail'):
    EXTRAS[_name] = {'+root': {'scroll': False}, 'rv': {'+parent': 'detail_page', 'android:layout_height': 'match_parent'},
                     'toolbar': {'+parent': 'detail_page', 'android:visibility': 'gone', 'android:background': '@color/layout_surface'},
                     'ic_back': {'+first': True, 'android:visibility': 'gone', 'android:layout_margin': '8dp'},
                     '+views': [('in:0', 'android.widget.FrameLayout', {'android:id': '@+id/detail_page', 'android:layout_height': '0dp',
                                                                       'android:layout_weight': '1'})]}
# The dialogs whose code reads their root as card_container.
for _name in ('image_top_title_subtitle_popup', 'two_primary_cta_popup', 'chat_room_popup', 'full_screen_text_popup',
              'title_right_image_popup', 'title_image_cta_popup', 'dialog_assignment_submit', 'dialog_feedback_confirm',
              'dialog_select_reason', 'member_ship_expire_dialog'):
    EXTRAS.setdefault(_name, {}).setdefault(0, {})['android:id'] = '@+id/card_container'
# Screens that open in container_group over the group chat (the exam, poll, chat-room, feedback, pinned and result
# screens): the screen's light surface, so the chat's rows don't show through.
for _name in ('fragment_exam_mcq', 'fragment_exam_review', 'fragment_chat_room_template',
              'fragment_chat_room_template_detail', 'fragment_create_poll', 'fragment_create_exam_widget',
              'fragment_create_showcase_widget', 'fragment_create_feedback_widget', 'fragment_pinned_messages',
              'fragment_result_poll'):
    EXTRAS.setdefault(_name, {}).setdefault(0, {})['android:background'] = '@color/layout_surface'
# The create forms' inputs, which the code paints black_russian: light words and hints.
for _name, _inputs in (('fragment_create_exam_widget', ('name_edit_text', 'description_edit_text')),
                       ('fragment_chat_room_template_detail', ('name_edit_text', 'description_edit_text')),
                       ('fragment_create_showcase_widget', ('name_edit_text',)),
                       ('fragment_create_feedback_widget', ('name_edit_text',))):
    for _input in _inputs:
        EXTRAS[_name].setdefault(_input, {}).update({'android:textColor': '#FFFFFFFF', 'android:textColorHint': '#B3FFFFFF',
                                                    'android:padding': '12dp'})
# Popups whose root the code paints dark (black_russian): their words light.
for _name, _views in (('title_image_cta_popup', ('text_tv', 'positive_cta')), ('dialog_slot_booked', ('goToChat',)),
                      ('member_ship_expire_dialog', ('title', 'work_shop_title', 'dateTime', 'sub_title', 'bottom_btn',
                                                     'contact_support')),
                      ('image_top_title_subtitle_popup', ('title_tv', 'subtitle_tv', 'positive_cta')),
                      ('two_primary_cta_popup', ('title', 'text_tv', 'negative_cta', 'positive_cta')),
                      ('title_right_image_popup', ('title', 'text_tv', 'positive_cta')),
                      ('full_screen_text_popup', ('title', 'subTitle'))):
    for _v in _views:
        EXTRAS.setdefault(_name, {}).setdefault(_v, {})['android:textColor'] = '#FFFFFFFF'
# The exam question and its review: the top bar a horizontal bar (the question's code fills it; it drew a spinner); the
# timer one dark row, 'Time left 09:50' (the timers paint the digits white, red or clubPrimary; they stood one per line,
# white on the light surface above ten minutes).
for _name in ('fragment_exam_mcq', 'fragment_exam_review'):
    EXTRAS[_name].update({'progress_bar_top': {'style': '?android:attr/progressBarStyleHorizontal'},
                          'time_container': {'android:orientation': 'horizontal', 'android:gravity': 'center',
                                             'android:background': '@color/black_russian', 'android:padding': '8dp'},
                          'time_left_tv': {'+parent': 'time_container', '+text': 'Time left', 'android:textColor': '#FFFFFFFF',
                                           'android:paddingEnd': '6dp'}})
    for _v in ('hours_tv', 'hour_label', 'mins_colon', 'mins_tv', 'mins_label', 'seconds_colon', 'seconds_tv', 'seconds_label'):
        EXTRAS[_name][_v] = {'+parent': 'time_container'}
    for _v in ('mins_colon', 'seconds_colon'):
        EXTRAS[_name][_v].update({'+text': ' : ', 'android:textColor': '#FFFFFFFF'})
# Views that the code looks up by an id the binding records elsewhere: chat rows' date line (GroupChatViewHolder).
for _name in ('item_chat_other_text', 'item_chat_other_image', 'item_chat_other_reply_image', 'item_chat_widget',
              'item_exam_widget', 'item_poll'):
    EXTRAS.setdefault(_name, {}).setdefault('+views', []).append(
        ('in:0', 'com.syvedex.uikit.views.ABTextView', {'android:id': '@+id/text_group_chat_date',
                                                        'android:gravity': 'center'}))
    # Their reactions (the included item_reactions_holder, slot 3), which GroupChatViewHolder finds by reactions_holder.
    EXTRAS[_name].setdefault(3, {})['android:id'] = '@+id/reactions_holder'
# A message's share button (GroupChatViewHolder shows it on others' messages and sets its tap): art and a description (an
# image with none, it was 0 px: nothing to tap).
for _name in ('item_chat_other_text', 'item_chat_other_image', 'item_chat_widget', 'item_exam_widget', 'item_poll'):
    EXTRAS[_name]['share_right'] = dict(ICON_TAP, **{'android:src': '@drawable/ph_send',
                                                     '+strings': {'android:contentDescription': 'Share'}})


def read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def code(path):
    s = read(path)
    return re.sub(r'//[^\n]*', '', re.sub(r'/\*.*?\*/', '', s, flags=re.S))


def mapped_layouts():
    out = {}
    for m in MAPPERS:
        s = code(SRC + m)
        imports = dict((i.rsplit('.', 1)[1], i) for i in re.findall(r'^import ([\w.]+);', s, re.M))
        for name, cls in re.findall(r'"layout/(\w+)_0"\.equals\(tag\)\)\s*\{\s*return new (\w+)\(', s):
            out[name] = imports[cls]
    return out


def binding(cls):
    path = SRC + cls.replace('.', '/') + '.java'
    s = code(path)
    pkg = cls.rsplit('.', 1)[0]
    imports = dict((i.rsplit('.', 1)[1], i) for i in re.findall(r'^import ([\w.]+);', s, re.M))
    ids = {int(n): i for i, n in re.findall(r'[vV]iewsWithIds(?:\s*=\s*new SparseIntArray\(\)\))?\.put\(\s*(?:com\.syvedex\.)?R\.id\.(\w+)\s*,\s*(\d+)\s*\)', s)}
    includes = {}
    for p, names, idx in re.findall(r'\.setIncludes\(\s*(\d+)\s*,\s*new String\[\]\s*\{([^}]*)\}\s*,\s*new int\[\]\s*\{([^}]*)\}', s):
        for n, i in zip(re.findall(r'"(\w+)"', names), re.findall(r'\d+', idx)):
            includes[int(i)] = (int(p), n)
    count = int(re.search(r'mapBindings\(\s*\w+\s*,\s*\w+\s*,\s*(\d+)\s*,', s).group(1))
    casts = {}
    for t, n in (re.findall(r'\(\s*([\w.]+)\s*\)\s*\w+\s*\[\s*(\d+)\s*\]', s)
                 + re.findall(r'\(\s*([\w.]+)\s*\)\s*(?:ViewDataBinding\.)?mapBindings\([^;]*?\)\s*\[\s*(\d+)\s*\]', s)):
        casts[int(n)] = t if '.' in t else imports.get(t, 'android.view.View' if t == 'View' else pkg + '.' + t)
    merge = re.search(r'View\[\]\s*roots', s) is not None
    return ids, includes, count, casts, merge


def field_slots(cls):
    """{field name: slot} of a binding class: its own `this.x = (T) bindings[n]` and the names its base
    class's constructor gives the views the super call passes."""
    path = SRC + cls.replace('.', '/') + '.java'
    s = code(path)
    out = {n: int(i) for n, i in re.findall(r'this\.(\w+)\s*=\s*\([\w.]+\)\s*bindings\[(\d+)\]', s)}
    sup = re.search(r'\bsuper\(([^;]*?)\);', s)
    base = re.search(r'\bextends\s+([\w.]+)', s)
    if not sup or not base:
        return out
    args = [a.strip() for a in sup.group(1).split(',')][3:]
    imports = dict((i.rsplit('.', 1)[1], i) for i in re.findall(r'^import ([\w.]+);', s, re.M))
    bfq = base.group(1) if '.' in base.group(1) else imports.get(base.group(1), cls.rsplit('.', 1)[0] + '.' + base.group(1))
    bpath = SRC + bfq.replace('.', '/') + '.java'
    if not os.path.exists(bpath):
        return out
    b = code(bpath)
    ctor = re.search(r'\b%s\s*\(([^)]*)\)\s*\{' % re.escape(bfq.rsplit('.', 1)[1]), b)
    if not ctor:
        return out
    names = [a.strip().split()[-1] for a in ctor.group(1).split(',') if a.strip()][3:]
    for n, a in zip(names, args):
        m = re.search(r'bindings\[(\d+)\]', a)
        if m:
            out.setdefault(n, int(m.group(1)))
    return out


def tag_name(fq):
    return fq.rsplit('.', 1)[1] if fq.startswith(SHORT) else fq


def short(fq):
    return fq.rsplit('.', 1)[-1]


def element(fq, attrs, children, indent, root_ns=False):
    pad = '    ' * indent
    head = pad + '<' + tag_name(fq)
    lines = []
    if root_ns:
        lines.append('xmlns:android="http://schemas.android.com/apk/res/android"')
        lines.append('xmlns:app="%s"' % APP)
    lines += ['%s="%s"' % kv for kv in attrs]
    sep = '\n' + pad + '    '
    text = head + sep + sep.join(lines)
    if not children:
        return text + ' />\n'
    return text + '>\n' + ''.join(children) + pad + '</' + tag_name(fq) + '>\n'


def size(root, height=None):
    return [('android:layout_width', 'match_parent'),
            ('android:layout_height', height or ('match_parent' if root else 'wrap_content'))]


def put(attrs, extra):
    """attrs (a list of pairs) with extra's attributes set, replaced or (None) dropped; '+' keys skipped."""
    out = list(attrs)
    for k, v in extra.items():
        if k.startswith('+'):
            continue
        out = [kv for kv in out if kv[0] != k]
        if v is not None:
            out.append((k, v))
    return out


def screens():
    """Layouts whose binding an activity's setContentView or a fragment's onCreateView inflates (not a
    dialog's, a sheet's or a list row's): their root fills the window; every other root wraps its content."""
    names = set()
    for top, _, files in os.walk(SRC):
        for f in files:
            if not f.endswith(('.kt', '.java')) or '/databinding' in top:
                continue
            s = code(os.path.join(top, f))
            inflated = set(re.findall(r'\b(\w+Binding\d?)\.inflate\(', s)) | {
                'layout:' + n for n in re.findall(r'R\.layout\.(\w+)', s)}
            if re.search(r'\b(BottomSheet)?DialogFragment\(\)|\bBottomSheetDialog\(|\bDialog\(', s) \
                    and re.search(r'\bsetContentView\(|onCreateView\(|onCreateDialog\(', s):
                DIALOG_NAMES.update(inflated)
            if not re.search(r'\bsetContentView\(|fun onCreateView\(|View onCreateView\(', s) \
                    or re.search(r'DialogFragment|BottomSheet|onCreateViewHolder', s):
                continue
            names |= inflated
    return names


DIALOG_NAMES = set()


def kept_by_code():
    """{binding class or 'layout:<name>': {field}}: views whose layout params the code replaces with a
    FrameLayout's, ConstraintLayout's or RelativeLayout's (a card's `binding.image.layoutParams = LayoutParams(..)`
    in a FrameLayout subclass): they stay children of their root, where those params belong."""
    out = {}
    for top, _, files in os.walk(SRC):
        for f in files:
            if not f.endswith(('.kt', '.java')) or '/databinding' in top:
                continue
            s = code(os.path.join(top, f))
            fields = set(re.findall(r'\b(\w+)\W{0,2}\.(?:layoutParams\s*=|setLayoutParams\()', s))
            if not fields:
                continue
            sup = re.search(r'\)\s*:\s*(\w+)\(', s)
            if not (re.search(r'\b(FrameLayout|ConstraintLayout|RelativeLayout)\.LayoutParams\(', s)
                    or sup and sup.group(1) in ('FrameLayout', 'ConstraintLayout', 'RelativeLayout', 'CardView')
                    and re.search(r'[^.\w]LayoutParams\(', s)):
                continue
            for owner in set(re.findall(r'\b(\w+Binding\d*)\b', s)) | {'layout:' + n for n in re.findall(r'R\.layout\.(\w+)', s)}:
                out.setdefault(owner, set()).update(fields)
    return out


STRINGS = {}


def string(name, text):
    STRINGS[name] = text
    return name


def words(ident):
    """The words a view's id gives ('submit_btn': 'Submit'), or None."""
    if not ident:
        return None
    if ident in WORDS:
        return WORDS[ident]
    parts = [w.lower() for w in re.split(r'_|(?<=[a-z])(?=[A-Z])', ident) if w and w.lower() not in NOISE]
    return ' '.join(parts).capitalize() if parts else None


def layout(name, cls, problems, screen_names, kept=None):
    ids, includes, count, casts, merge = binding(cls)
    ex = EXTRAS.get(name, {})
    by_id = {v: k for k, v in ids.items()}

    def slot_of(key):
        return int(key) if str(key).isdigit() else by_id.get(key, key)

    extra = {}
    for k, v in ex.items():
        if not str(k).startswith('+'):
            sl = slot_of(k)
            if not isinstance(sl, int):
                problems.append('%s: EXTRAS names %s, which the binding has no slot for' % (name, k))
                continue
            extra.setdefault(sl, {}).update(v)
    simple = short(cls).replace('BindingImpl', 'Binding')
    base = re.search(r'\bextends\s+(?:[\w.]+\.)?(\w+)', code(SRC + cls.replace('.', '/') + '.java'))
    known = {simple, 'layout:' + name} | ({base.group(1)} if base and base.group(1) != 'ViewDataBinding' else set())
    fields = set().union(*[(kept or {}).get(k, set()) for k in known])
    by_field = field_slots(cls) if fields else {}
    code_kept = {by_field[f] for f in fields if f in by_field} | {
        sl for sl, i in ids.items() if i in fields or re.sub(r'_(\w)', lambda m: m.group(1).upper(), i) in fields}
    code_kept.discard(0)
    root_info = ex.get('+root', {})
    fill_window = root_info.get('height') == 'match_parent' or (
        'height' not in root_info and (name.startswith(('activity_', 'fragment_'))
                                       or {simple, 'layout:' + name} & screen_names
                                       or re.search(r'fragment|activity|screen', name) and known & screen_names))

    parents = {p for p, _ in includes.values()}
    moved = {s: slot_of(e['+parent']) for s, e in extra.items() if '+parent' in e}
    kids = {}
    for slot in range(1, count):
        if slot in includes:
            p, inc = includes[slot]
            kids.setdefault(moved.get(slot, p), []).append(('include', slot, inc))
        elif slot in moved:
            kids.setdefault(moved[slot], []).append(('view', slot, None))
        else:
            kids.setdefault(0, []).append(('view', slot, None))
    # A view that holds includes is reached through its tag, and holds them directly.
    for p in parents - {0}:
        kids[0] = [k for k in kids[0] if k[1] != p] + [('view', p, None)]
        kids[0].sort(key=lambda k: k[1])
    holders = parents | set(moved.values())
    order = [slot_of(k) for k in ex.get('+order', [])]
    for held in kids.values():
        at = [i for i, k in enumerate(held) if k[1] in order]
        for i, k in zip(at, sorted((held[i] for i in at), key=lambda k: order.index(k[1]))):
            held[i] = k
    # An empty scroll view scrolls the views that follow it (up to an include, which stays with its parent).
    for p in list(kids):
        held = kids[p]
        for i, (kind, sl, _) in enumerate(held):
            if kind != 'view' or short(casts.get(sl, '')) not in ('ScrollView', 'NestedScrollView') \
                    or sl in kids or sl in holders:
                continue
            rest = []
            for k in held[i + 1:]:
                if k[0] != 'view':
                    break
                rest.append(k)
            # A view the table keeps a child of this group (a bar over the screen) is not scrolled.
            kept_here = [k for k in rest if extra.get(k[1], {}).get('+direct')]
            rest = [k for k in rest if k not in kept_here]
            if rest:
                kids[p] = held[:i + 1] + kept_here + held[i + 1 + len(rest) + len(kept_here):]
                kids[sl] = rest
                holders.add(sl)
            break
    # A SwipeRefreshLayout refreshes the list that follows it (after a loader or an empty view, maybe): that
    # list goes into it (left empty, it would take all the height it is offered).
    for p in list(kids):
        held = kids[p]
        for i, (kind, sl, _) in enumerate(held):
            if kind != 'view' or short(casts.get(sl, '')) != 'SwipeRefreshLayout' or sl in kids or sl in holders:
                continue
            nxt = [k for k in held[i + 1:] if k[0] == 'view' and k[1] not in moved
                   and re.search(r'RecyclerView$|ScrollView$|^WebView$', short(casts.get(k[1], '')))
                   and (not kids.get(k[1]) or short(casts.get(k[1], '')).endswith('ScrollView'))][:1]
            if nxt:
                held.remove(nxt[0])
                kids[sl] = [nxt[0]]
                holders.add(sl)
    # Include slots: the attributes EXTRAS gives them go on the <include> (an id for the included root).
    inc_attrs = {sl: put([], e) for sl, e in extra.items() if sl in includes}
    # Plain views the EXTRAS table adds: after a slot or id, first ('in:<slot or id>') or last (None) in a view.
    for after, fq, attrs in ex.get('+views', []):
        plain = ('plain', (fq, dict(attrs, **{'+name': str(after).replace('in:', '')})), None)
        if after is None or str(after).startswith('in:'):
            into = slot_of(after[3:]) if after else 0
            if into != 0:
                holders.add(into)
            kids.setdefault(into, []).insert(0 if after else len(kids.get(into, [])), plain)
            continue
        a = slot_of(after)
        for p, held in kids.items():
            at = [i for i, k in enumerate(held) if k[1] == a]
            if at:
                held.insert(at[0] + 1, plain)
                break
        else:
            problems.append('%s: EXTRAS adds a view after %s, which is in no group' % (name, after))
    # A view the table marks '+first' goes first in its group (a toolbar above the includes before it by slot).
    for held in kids.values():
        held.sort(key=lambda k: not (k[0] == 'view' and extra.get(k[1], {}).get('+first')))

    def kind_of(slot):
        if '+class' in extra.get(slot, {}):
            return extra[slot]['+class']
        return casts.get(slot, 'android.widget.LinearLayout' if slot in holders else 'android.view.View')

    def is_filler(slot):
        e = extra.get(slot, {})
        if '+fill' in e:
            return e['+fill']
        t = short(kind_of(slot))
        if t.endswith('RecyclerView'):
            return not ROW_LISTS.search(ids.get(slot, ''))
        if t in ('ScrollView', 'NestedScrollView'):
            return bool(kids.get(slot))
        if t == 'SwipeRefreshLayout':
            return any(is_filler(k[1]) for k in kids.get(slot, []) if k[0] == 'view')
        return (t in FILLERS
                or bool(FILL_IDS.match(ids.get(slot, ''))))

    def view_attrs(slot, height=None, root=False):
        fq = kind_of(slot)
        t = short(fq)
        if root:
            attrs = size(not merge and fill_window)
            if (DIALOGS.search(name) or known & DIALOG_NAMES) and not merge:
                attrs.append(('android:background', '@color/layout_surface'))
        else:
            attrs = size(False, height)
        ident = ids.get(slot)
        if ident:
            attrs.append(('android:id', '@+id/' + ident))
        if root or slot in parents or slot not in ids:
            attrs.append(('android:tag', 'layout/%s_%d' % (name, slot) if root else 'binding_%d' % slot))
        if t in LINEAR or t == 'LinearLayout':
            attrs.append(('android:orientation', 'vertical'))
        if t == 'Guideline':
            # Not match_parent across its orientation: ConstraintLayout would anchor it on sides it lacks.
            attrs = put(attrs, {'android:layout_width': 'wrap_content', 'android:layout_height': 'wrap_content',
                                'android:orientation': 'horizontal'})
        if t.endswith('RecyclerView'):
            attrs.append(('app:layoutManager', 'androidx.recyclerview.widget.LinearLayoutManager'))
            if ROW_LISTS.search(ident or ''):
                attrs.append(('android:orientation', 'horizontal'))
        if t.endswith('RatingBar'):
            # As wide as its stars: a match_parent bar draws more stars than it has.
            attrs = put(attrs, {'android:layout_width': 'wrap_content'})
        if t == 'ABEmptyView' and not root:
            # An empty or error state: the code shows it when a list is empty or a load fails.
            attrs.append(('android:visibility', 'gone'))
        if t in IMAGE_BUTTONS:
            art = next((d for r, d in BUTTON_ART if r.search(ident or '')), 'ph_action')
            attrs = put(attrs, {'android:layout_width': '40dp', 'android:layout_height': '40dp',
                                'android:src': '@drawable/' + art, 'android:background': '@null'})
            attrs.append(('android:contentDescription', '@string/' + string(
                '%s_%s_desc' % (name, ident or slot), DESCS.get(ident) or words(ident) or 'Button')))
        if t in ('ImageView', 'AppCompatImageView') and ident in ICONS:
            attrs = put(attrs, {'android:layout_width': '24dp', 'android:layout_height': '24dp',
                                'android:src': '@drawable/' + ICONS[ident][0]})
            attrs.append(('android:contentDescription', '@string/' + string(
                '%s_%s_desc' % (name, ident), ICONS[ident][1])))
        e = extra.get(slot, {})
        word = e.get('+text') or (t in BUTTONS or t in CHOICES or t.endswith('TextView') and CTA_TEXT.search(ident or '')) \
            and (words(ident) or (t in BUTTONS and 'OK'))
        if word:
            attrs.append(('android:text', '@string/' + string('%s_%s' % (name, ident or slot), word)))
        hint = e.get('+hint') or t in INPUTS and (words(ident) or 'Type here')
        if hint:
            attrs.append((INPUTS.get(t, 'android:hint'), '@string/' + string('%s_%s_hint' % (name, ident or slot), hint)))
        for a, text in e.get('+strings', {}).items():
            attrs.append((a, '@string/' + string('%s_%s_%s' % (name, ident or slot, 'desc' if a.endswith(
                'contentDescription') else a.split(':')[-1]), text)))
        if fq == 'android.view.View' and height is None and not root and slot not in holders:
            # A plain view (a divider, a click area) takes all the height it is offered when it wraps.
            attrs = put(attrs, {'android:layout_height': '1dp'})
        if t in PLAYERS and height is None and not root:
            attrs = put(attrs, {'android:layout_height': '160dp'})
        return put(attrs, extra.get(slot, {}))

    def item_xml(item, indent, height=None):
        kind, slot, inc = item
        if kind == 'include':
            return '    ' * indent + '<include%s layout="@layout/%s" />\n' % (
                ''.join(' %s="%s"' % kv for kv in inc_attrs.get(slot, [])), inc)
        if kind == 'plain':
            fq, attrs = slot
            if '+text' in attrs:
                attrs = dict(attrs, **{'android:text': '@string/' + string(
                    '%s_%s' % (name, attrs.get('android:id', '@+id/' + attrs['+name'])[5:]), attrs['+text'])})
            return element(fq, put(size(False), attrs), [item_xml(k, indent + 1) for k in kids.get(attrs.get('android:id', '')[5:], [])], indent)
        return view_xml(slot, indent, height=height)

    def direct(item, parent_t):
        kind, slot, _ = item
        if kind == 'include':
            return True
        if kind == 'plain':
            return False
        e = extra.get(slot, {})
        if '+direct' in e:
            return e['+direct']
        if '+over' in e:
            return True
        if slot in code_kept:
            return True
        if 'app:layout_behavior' in e:
            return True
        t = short(kind_of(slot))
        # A view that holds includes stays a child of the root (bound by its tag), placed by id.
        return (t == 'Guideline' or slot in parents) and parent_t in CHAINED

    def column(items, indent, fill, scroll, horizontal=False):
        """An untagged LinearLayout holding items one under another (in a ScrollView when scroll)."""
        inner = indent + (2 if scroll else 1)
        weights = fill and not scroll and not horizontal
        children = []
        for it in items:
            if weights and it[0] == 'view' and is_filler(it[1]):
                x = item_xml(it, inner, height='0dp')
                x = x.replace('android:layout_height="0dp"', 'android:layout_height="0dp"\n' + '    ' * (inner + 1)
                              + 'android:layout_weight="1"', 1)
            else:
                x = item_xml(it, inner)
            children.append(x)
        col = element('android.widget.LinearLayout',
                      size(fill and not scroll, None if fill and not scroll else 'wrap_content')
                      + [('android:orientation', 'horizontal' if horizontal else 'vertical')], children,
                      indent + (1 if scroll else 0))
        if scroll:
            return element('android.widget.ScrollView', size(fill), [col], indent)
        return col

    def view_xml(slot, indent, root=False, height=None):
        fq = kind_of(slot)
        t = short(fq)
        attrs = view_attrs(slot, height, root)
        held = kids.get(slot, []) if slot in holders or (root and not merge) else []
        fill = root and not merge and fill_window and t not in SINGLE_CHILD
        children = []
        lists = any(it[0] == 'view' and is_filler(it[1]) for it in held)
        if len(held) > 1 and t in LINEAR and fill and not lists and root_info.get('scroll', True) \
                and all(it[0] != 'include' for it in held):
            # A screen's column scrolls when it holds no list.
            children = [column(held, indent + 1, True, True)]
        elif len(held) > 1 and (t in STACKING or t not in LINEAR and is_group(fq)):
            wrapped = [it for it in held if not direct(it, t)]
            kept = [it for it in held if direct(it, t)]
            chain = t in CHAINED and any(short(kind_of(it[1])) != 'Guideline' for it in kept if it[0] == 'view') \
                or t in CHAINED and any(it[0] == 'include' for it in kept)
            scroll = fill and not lists and t not in SINGLE_CHILD and root_info.get('scroll', True)
            horizontal = t == 'HorizontalScrollView'
            if not chain:
                # Views kept for the code's layout params go under the column (drawn first, as a card's
                # background would be); others (a sheet, a container a screen opens over this one) over it.
                under = [item_xml(it, indent + 1) for it in kept if it[0] == 'view' and it[1] in code_kept]
                children = [item_xml(it, indent + 1) for it in kept if not (it[0] == 'view' and it[1] in code_kept)]
                if wrapped:
                    children = under + [column(wrapped, indent + 1, fill, scroll, horizontal)] + children
                else:
                    children = under + children
            else:
                # One under another by id: runs of views go into columns, includes and kept views
                # between them stay children of this group.
                parts, run = [], []
                for it in held:
                    if direct(it, t) and not (it[0] == 'view' and short(kind_of(it[1])) == 'Guideline'):
                        if run:
                            parts.append(('column', run))
                            run = []
                        parts.append(('item', it))
                    elif direct(it, t):
                        parts.append(('guide', it))
                    else:
                        run.append(it)
                if run:
                    parts.append(('column', run))
                above = None
                for n, (what, it) in enumerate(parts):
                    if what == 'guide':
                        children.append(item_xml(it, indent + 1))
                        continue
                    ident = '%s_part_%d' % (name, n)
                    last = fill and what == 'column' and n == len(parts) - 1 and lists
                    if what == 'column':
                        x = column(it, indent + 1, last, False)
                    elif it[0] == 'include':
                        x = item_xml(it, indent + 1).replace(
                            ' />', ' android:layout_width="match_parent" android:layout_height="wrap_content" />')
                        ident = dict(inc_attrs.get(it[1], [])).get('android:id', '@+id/' + ident)[5:]
                    else:
                        x = item_xml(it, indent + 1)
                        ident = ids.get(it[1], ident)
                    pos = ['android:id="@+id/%s"' % ident] if 'android:id="@+id/%s"' % ident not in x else []
                    over = what == 'item' and it[0] == 'view' and extra.get(it[1], {}).get('+over')
                    if over and t != 'RelativeLayout':
                        # Over its sibling's top start corner (a badge on a photo), out of the chain.
                        over = ids.get(slot_of(over), over)
                        pos += ['app:layout_constraintTop_toTopOf="@id/%s"' % over,
                                'app:layout_constraintStart_toStartOf="@id/%s"' % over]
                        tagpos = x.index('<') + len(x[x.index('<'):].split(None, 1)[0])
                        children.append(x[:tagpos] + ''.join(' ' + a for a in pos) + x[tagpos:])
                        continue
                    if above is not None:
                        pos.append(('app:layout_constraintTop_toBottomOf="@id/%s"' if t != 'RelativeLayout'
                                    else 'android:layout_below="@id/%s"') % above)
                    if last and t != 'RelativeLayout':
                        # The list's column takes the height left under the views above it.
                        x = x.replace('android:layout_height="match_parent"', 'android:layout_height="0dp"', 1)
                        pos.append('app:layout_constraintBottom_toBottomOf="parent"')
                    tagpos = x.index('<') + len(x[x.index('<'):].split(None, 1)[0])
                    x = x[:tagpos] + ''.join(' ' + a for a in pos) + x[tagpos:]
                    children.append(x)
                    above = ident
        else:
            for it in held:
                if fill and t in LINEAR and it[0] == 'view' and is_filler(it[1]):
                    x = item_xml(it, indent + 1, height='0dp')
                    x = x.replace('android:layout_height="0dp"', 'android:layout_height="0dp"\n' + '    ' * (indent + 2)
                                  + 'android:layout_weight="1"', 1)
                    children.append(x)
                elif dict(attrs).get('android:orientation') == 'horizontal':
                    # A row: views as wide as their content, includes sharing the width.
                    x = item_xml(it, indent + 1)
                    if it[0] == 'include' and 'android:layout_width' not in x:
                        x = x.replace('<include', '<include android:layout_width="0dp" android:layout_height='
                                      '"wrap_content" android:layout_weight="1"', 1)
                    children.append(x.replace('android:layout_width="match_parent"',
                                              'android:layout_width="wrap_content"', 1))
                else:
                    children.append(item_xml(it, indent + 1))
        if children and not is_group(fq):
            problems.append('%s: %s (slot %d) holds views' % (name, fq, slot))
        return element(fq, attrs, children, indent, root_ns=root and not merge)

    if merge:
        # mapBindings(View[]) reads each root's "layout/<name>_<slot>" tag; the roots are slot 0 and
        # the slots no other view holds.
        roots = [view_xml(0, 1, True)] + [view_xml(s, 1, True) for _, s, _ in kids.get(0, [])]
        return ('<merge xmlns:android="http://schemas.android.com/apk/res/android" xmlns:app="%s">\n' % APP
                + ''.join(roots) + '</merge>\n')
    return view_xml(0, 0, True)


GROUPS = {'FrameLayout', 'LinearLayout', 'RelativeLayout', 'ConstraintLayout', 'MotionLayout', 'CardView',
          'CoordinatorLayout', 'SwipeRefreshLayout', 'ScrollView', 'NestedScrollView', 'RadioGroup',
          'Toolbar', 'ShimmerFrameLayout', 'FlexboxLayout', 'ABGradientLinearLayout', 'DragLinearLayout',
          'LinearLayoutView', 'RectangleBubbleCardView', 'HorizontalScrollView', 'AppBarLayout', 'MaterialCardView',
          'CollapsingToolbarLayout', 'FragmentContainerView', 'TextInputLayout'}


def is_group(fq):
    return fq.rsplit('.', 1)[1] in GROUPS


def main():
    check = '--check' in sys.argv
    problems = []
    files = {}
    screen_names = screens()
    kept = kept_by_code()
    for name, cls in sorted(mapped_layouts().items()):
        files[RES + 'layout/%s.xml' % name] = ('<?xml version="1.0" encoding="utf-8"?>\n'
                                               + layout(name, cls, problems, screen_names, kept))
    used = set()
    for d in ('app/databinding', 'app/databinding2'):
        for f in os.listdir(SRC + d):
            used |= set(re.findall(r'\bR\.id\.(\w+)', code(SRC + d + '/' + f)))
    for m in MAPPERS:
        used |= set(re.findall(r'\bR\.id\.(\w+)', code(SRC + m)))
    # Ids a library already defines (its R.txt, next to its jar after a build) are left out.
    library = set()
    if os.path.exists('target/android/classpath.txt'):
        for jar in read('target/android/classpath.txt').split():
            r_txt = os.path.join(os.path.dirname(jar), 'aar', 'R.txt')
            if os.path.exists(r_txt):
                library |= {l.split()[2] for l in read(r_txt).splitlines() if l.split()[1:2] == ['id']}
    names = sorted(used - library - {'dataBinding'})
    files[RES + 'values/ids_binding.xml'] = ('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
                                             + ''.join('    <item type="id" name="%s" />\n' % n for n in names)
                                             + '</resources>\n')
    files[RES + 'values/strings_layouts.xml'] = (
        '<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by tools/binding-layouts.py: button words and input hints. -->\n'
        '<resources>\n' + ''.join('    <string name="%s">%s</string>\n' % (n, t.replace("'", "\\'"))
                                   for n, t in sorted(STRINGS.items())) + '</resources>\n')
    files[RES + 'values/colors_layouts.xml'] = (
        '<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by tools/binding-layouts.py. -->\n<resources>\n'
        + ''.join('    <color name="%s">%s</color>\n' % kv for kv in sorted(COLORS.items())) + '</resources>\n')
    for p in problems:
        print('problem:', p)
    changed = [p for p, text in files.items() if not os.path.exists(p) or read(p) != text]
    if check:
        print('\n'.join(changed))
        return 1 if changed else 0
    for p in changed:
        os.makedirs(os.path.dirname(p), exist_ok=True)
        with open(p, 'w', encoding='utf-8') as f:
            f.write(files[p])
    print('%d files, %d written' % (len(files), len(changed)))
    return 0


if __name__ == '__main__':
    sys.exit(main())
