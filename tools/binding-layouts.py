#!/usr/bin/env python3
"""Writes src/main/res/layout/<name>.xml for every layout the two DataBinderMapperImpl classes map,
and src/main/res/values/ids_binding.xml, from the binding classes alone (no binding compiler here).

A binding class gives, per slot of mapBindings: the view type it casts to, the id in sViewsWithIds,
or an include from sIncludes. The layout holds just those views, in the plainest form that
ViewDataBinding.mapBindings fills: the root (slot 0) tagged "layout/<name>_0", views with their
ids, views bound without id tagged "binding_<slot>", includes under their parent slot (the parent
then needs the tag too). Constructors over View[] roots get a <merge> with "layout/<name>_<slot>"
on each root. Usage, from the project root after a build (it reads the libraries' ids from
target/android/classpath.txt): tools/binding-layouts.py [--check].
"""
import os, re, sys

SRC = 'src/main/java/'
RES = 'src/main/res/'
MAPPERS = ['com/syvedex/DataBinderMapperImpl.java', 'com/syvedex/uikit/DataBinderMapperImpl.java']
SHORT = ('android.widget.', 'android.view.', 'android.webkit.')
SINGLE_CHILD = {'ScrollView', 'NestedScrollView', 'HorizontalScrollView'}
# A root is bound by its tag, so its binding class does not record its id; these roots' ids are read by
# code that inflates the layout without its binding (ABIconButton: findViewById(R.id.cta_layout)).
ROOT_IDS = {'ab_icon_button': 'cta_layout'}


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


def tag_name(fq):
    return fq.rsplit('.', 1)[1] if fq.startswith(SHORT) else fq


def element(fq, attrs, children, indent, root_ns=False):
    pad = '    ' * indent
    head = pad + '<' + tag_name(fq)
    lines = []
    if root_ns:
        lines.append('xmlns:android="http://schemas.android.com/apk/res/android"')
    lines += ['%s="%s"' % kv for kv in attrs]
    sep = '\n' + pad + '    '
    text = head + sep + sep.join(lines)
    if not children:
        return text + ' />\n'
    return text + '>\n' + ''.join(children) + pad + '</' + tag_name(fq) + '>\n'


def size(root):
    return [('android:layout_width', 'match_parent'), ('android:layout_height', 'match_parent' if root else 'wrap_content')]


def layout(name, cls, problems):
    ids, includes, count, casts, merge = binding(cls)
    parents = {p for p, _ in includes.values()}
    kids = {}
    for slot in range(1, count):
        if slot in includes:
            p, inc = includes[slot]
            kids.setdefault(p, []).append(('include', slot, inc))
        else:
            kids.setdefault(0, []).append(('view', slot, None))
    # A view that holds includes is reached through its tag, and holds them directly.
    for p in parents - {0}:
        kids[0] = [k for k in kids[0] if k[1] != p] + [('view', p, None)]
        kids[0].sort(key=lambda k: k[1])

    def view_xml(slot, indent, root=False):
        fq = casts.get(slot, 'android.widget.LinearLayout' if slot in parents else 'android.view.View')
        attrs = size(root and not merge)
        if slot in ids or (root and name in ROOT_IDS):
            attrs.append(('android:id', '@+id/' + (ids[slot] if slot in ids else ROOT_IDS[name])))
        if root or slot in parents or slot not in ids:
            attrs.append(('android:tag', 'layout/%s_%d' % (name, slot) if root else 'binding_%d' % slot))
        held = kids.get(slot, []) if slot in parents or (root and not merge) else []
        wrap = len(held) > 1 and fq.rsplit('.', 1)[1] in SINGLE_CHILD
        inner = indent + (2 if wrap else 1)
        children = ['    ' * inner + '<include layout="@layout/%s" />\n' % inc if kind == 'include'
                    else view_xml(s, inner) for kind, s, inc in held]
        if wrap:
            # A scroll view holds one child: an untagged LinearLayout, which mapBindings walks through.
            children = [element('android.widget.LinearLayout', size(False) + [('android:orientation', 'vertical')],
                                children, indent + 1)]
        if children and not is_group(fq):
            problems.append('%s: %s (slot %d) holds views' % (name, fq, slot))
        return element(fq, attrs, children, indent, root_ns=root and not merge)

    if merge:
        # mapBindings(View[]) reads each root's "layout/<name>_<slot>" tag; the roots are slot 0 and
        # the slots no other view holds.
        roots = [view_xml(0, 1, True)] + [view_xml(s, 1, True) for _, s, _ in kids.get(0, [])]
        return ('<merge xmlns:android="http://schemas.android.com/apk/res/android">\n'
                + ''.join(roots) + '</merge>\n')
    return view_xml(0, 0, True)


GROUPS = {'FrameLayout', 'LinearLayout', 'RelativeLayout', 'ConstraintLayout', 'MotionLayout', 'CardView',
          'CoordinatorLayout', 'SwipeRefreshLayout', 'ScrollView', 'NestedScrollView', 'RadioGroup',
          'Toolbar', 'ShimmerFrameLayout', 'FlexboxLayout', 'ABGradientLinearLayout', 'DragLinearLayout',
          'LinearLayoutView', 'RectangleBubbleCardView'}


def is_group(fq):
    return fq.rsplit('.', 1)[1] in GROUPS


def main():
    check = '--check' in sys.argv
    problems = []
    files = {}
    for name, cls in sorted(mapped_layouts().items()):
        files[RES + 'layout/%s.xml' % name] = '<?xml version="1.0" encoding="utf-8"?>\n' + layout(name, cls, problems)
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
