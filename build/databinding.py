#!/usr/bin/env python3
"""Data binding without the Android layout compiler (run by Maven at generate-sources, after res.py).
For each src/main/res/layout/<name>.xml whose root has android:tag="layout/<name>_0" it writes what src/ lacks of
com.evnelia.dudu.databinding.<Camel>Binding (public final field per android:id, camelCase, typed by the tag; an
<include> typed as its layout's binding; constructor fields sorted by name; inflate/bind) and <Camel>BindingImpl.
A Binding for a hand-written Impl follows that Impl's super(...) call. Also writes the per-app
androidx.databinding.DataBindingComponent and DataBinderMapperImpl (com.evnelia.dudu.DataBinderMapperImpl plus
GeneratedLayoutsMapper for tagged layouts that one does not name) and BRVAH's com.chad.library.DataBinderMapperImpl. Usage: databinding.py BUILD_DIR"""
import glob, os, re, shutil, sys
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(os.path.abspath(sys.argv[1]), 'generated-sources', 'databinding')
SRC = os.path.join(ROOT, 'src', 'main', 'java', 'com', 'evnelia', 'dudu')
LAYOUTS = os.path.join(ROOT, 'src', 'main', 'res', 'layout')
A = '{http://schemas.android.com/apk/res/android}'
PKG, R = 'com.evnelia.dudu.databinding', 'com.hkfycallshow.video.R'
VIEW = {'View', 'ViewStub', 'SurfaceView', 'TextureView'}


def camel(s, upper=False):
    s = re.sub(r'_+(\w)', lambda m: m.group(1).upper(), s)
    return s[:1].upper() + s[1:] if upper else s


def tagged(name):
    path = os.path.join(LAYOUTS, name + '.xml')
    root = ET.parse(path).getroot() if os.path.exists(path) else None
    return root, root is not None and root.get(A + 'tag') == 'layout/%s_0' % name


def vtype(e):
    t = e.get('class') if e.tag == 'view' else e.tag
    if t is None or '.' in t:
        return t or 'android.view.View'
    if t in ('fragment', 'merge'):
        return 'android.view.View'
    return ('android.view.' if t in VIEW else 'android.webkit.' if t == 'WebView' else 'android.widget.') + t


def fields(root):
    """[(name, type, R id expression or None for the root, include?)] in document order, first of an id wins."""
    out, seen = [], set()

    def walk(e, is_root):
        ref = e.get(A + 'id')
        if ref and '/' in ref:
            name, rid = camel(ref.split('/', 1)[1]), ref.split('/', 1)[1]
            rexpr = ('android.R.id.' if ref.startswith('@android:') else R + '.id.') + rid
            if name not in seen:
                seen.add(name)
                typ, inc = vtype(e), False
                if e.tag == 'include':
                    x = e.get('layout', '').split('/')[-1]
                    xroot, inc = tagged(x)
                    typ = camel(x, True) + 'Binding' if inc else vtype(xroot) if xroot is not None else 'android.view.View'
                out.append((name, typ, None if is_root else rexpr, inc))
        if e.tag != 'include':
            for c in e:
                walk(c, False)
    walk(root, True)
    return out


def binding(cls, layout, params):
    decl = ''.join('    public final %s %s;\n' % (t, n) for n, t in params)
    args = ''.join(', %s %s' % (t, n) for n, t in params)
    sets = ''.join('        this.%s = %s;\n' % (n, n) for n, _ in params)
    return f'''package {PKG};

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class {cls} extends ViewDataBinding {{
{decl}
    protected {cls}(Object _bindingComponent, View _root, int _localFieldCount{args}) {{
        super(_bindingComponent, _root, _localFieldCount);
{sets}    }}

    public static {cls} inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {{
        return ViewDataBinding.inflateInternal(inflater, {R}.layout.{layout}, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }}

    public static {cls} inflate(LayoutInflater inflater) {{
        return inflate(inflater, null, false);
    }}

    public static {cls} bind(View view) {{
        return ({cls}) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, {R}.layout.{layout});
    }}
}}
'''


def impl(cls, fs):
    slots = {n: (0 if rexpr is None else i + 1) for i, (n, _, rexpr, _) in enumerate(f for f in fs if f[2])}
    puts = ''.join('        sViewsWithIds.put(%s, %d);\n' % (r, slots[n]) for n, _, r, _ in fs if r)
    args = ''.join(('\n                , (%s) DataBindingUtil.bind((View) bindings[%d], bindingComponent)' if inc else
                    '\n                , (%s) bindings[%d]') % (t, slots.get(n, 0)) for n, t, _, inc in sorted(fs))
    return f'''package {PKG};

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public class {cls}Impl extends {cls} {{
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {{
{puts}    }}

    public {cls}Impl(DataBindingComponent bindingComponent, View root) {{
        this(bindingComponent, root, mapBindings(bindingComponent, root, {len(slots) + 1}, null, sViewsWithIds));
    }}

    private {cls}Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {{
        super(bindingComponent, root, 0{args});
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }}

    @Override
    public boolean hasPendingBindings() {{
        return false;
    }}

    @Override
    public void invalidateAll() {{
    }}

    @Override
    public boolean setVariable(int variableId, Object variable) {{
        return true;
    }}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {{
        return false;
    }}

    @Override
    protected void executeBindings() {{
    }}
}}
'''


def from_impl(path):
    """(name, type) in the order of a hand-written Impl's super(...) call; names from its id slots."""
    t = open(path, encoding='utf-8').read()
    slot = {int(k): camel(i) for i, k in re.findall(r'\.put\([\w.]*\bid\.(\w+)\s*,\s*(\d+)\)', t)}
    call = re.search(r'super\(\s*bindingComponent\s*,\s*root\s*,\s*0(.*?)\);', t, re.S).group(1)
    return [(slot[int(k)], typ) for typ, k in re.findall(r'\(([\w.]+)\)\s*bindings\[(\d+)\]', call)]


def write(cls, text, pkg=PKG):
    path = os.path.join(OUT, *pkg.split('.'), cls + '.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write(text)


def main():
    shutil.rmtree(OUT, ignore_errors=True)
    have = lambda c: any(os.path.exists(os.path.join(SRC, 'databinding', c + x)) for x in ('.java', '.kt'))
    app_mapper = os.path.join(SRC, 'DataBinderMapperImpl.java')
    named = set(re.findall(r'"layout/(\w+)_0"', open(app_mapper).read())) if os.path.exists(app_mapper) else set()
    extra = []
    for path in sorted(glob.glob(os.path.join(LAYOUTS, '*.xml'))):
        name = os.path.basename(path)[:-4]
        root, ok = tagged(name)
        if not ok:
            continue
        cls = camel(name, True) + 'Binding'
        if not have(cls):
            if have(cls + 'Impl'):
                write(cls, binding(cls, name, from_impl(os.path.join(SRC, 'databinding', cls + 'Impl.java'))))
            else:
                fs = fields(root)
                write(cls, binding(cls, name, sorted((n, t) for n, t, _, _ in fs)))
                write(cls + 'Impl', impl(cls, fs))
        if name not in named and (have(cls + 'Impl') or not have(cls)):
            extra.append((name, cls + 'Impl'))
    # BRVAH 3.0.14's classes.jar lacks the mapper the Android build makes per library; the app's mapper names it.
    write('DataBinderMapperImpl', mapper('com.chad.library', 'DataBinderMapperImpl', []), 'com.chad.library')
    write('GeneratedLayoutsMapper', mapper('androidx.databinding', 'GeneratedLayoutsMapper', extra), 'androidx.databinding')
    write('DataBindingComponent', 'package androidx.databinding;\n\npublic interface DataBindingComponent {\n}\n',
          'androidx.databinding')
    write('DataBinderMapperImpl', '''package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evnelia.dudu.DataBinderMapperImpl());
        addMapper(new GeneratedLayoutsMapper());
    }
}
''', 'androidx.databinding')


def mapper(pkg, cls, layouts):
    """A DataBinderMapper for the given (layout, Impl class) pairs."""
    binders = ''.join('        if (layoutId == %s.layout.%s) return new %s.%s(component, view);\n' % (R, n, PKG, c)
                      for n, c in layouts)
    ids = ''.join('            case "layout/%s_0": return %s.layout.%s;\n' % (n, R, n) for n, _ in layouts)
    return f'''package {pkg};

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class {cls} extends DataBinderMapper {{
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {{
{binders}        return null;
    }}

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {{
        return null;
    }}

    @Override
    public int getLayoutId(String tag) {{
        switch (tag == null ? "" : tag) {{
{ids}            default: return 0;
        }}
    }}

    @Override
    public String convertBrIdToString(int id) {{
        return null;
    }}
}}
'''


if __name__ == '__main__':
    main()
